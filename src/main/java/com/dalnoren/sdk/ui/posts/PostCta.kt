package com.dalnoren.sdk.ui.posts

import com.dalnoren.sdk.domain.model.TranslatableText

/**
 * The call-to-action of a [PostContent.Published] post.
 */
public data class PostCta(
    public val text: TranslatableText,
    public val action: Action,
) {

    /** What tapping the CTA does. */
    public sealed interface Action {
        /** Open [url]. */
        public data class OpenUrl(val url: String) : Action

        /** Bridge action identified by [clientObjectId]. */
        public data class Bridge(val clientObjectId: String) : Action
    }
}
