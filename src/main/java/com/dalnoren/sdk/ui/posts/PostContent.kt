package com.dalnoren.sdk.ui.posts

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.TranslatableText

/**
 * What the card body shows.
 */
public sealed interface PostContent {

    /** Moderated content, with its moderation reasons. */
    public data class Moderated(val reasons: List<Moderation.Reason>) : PostContent

    /**
     * Published content. [attachment] is an optional image / video / poll;
     * [cta] is the optional call-to-action.
     */
    public data class Published(
        val catchPhrase: TranslatableText?,
        val text: TranslatableText,
        val attachment: PostAttachment?,
        val cta: PostCta?,
    ) : PostContent
}
