package com.dalnoren.sdk.ui.posts

import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Post

/**
 * The media / poll attached to a post.
 */
public sealed interface PostAttachment {

    /**
     * Image and Video are data classes, so equality follows the wrapped media alone.
     */
    public data class Image(val media: Media.Image) : PostAttachment
    public data class Video(val media: Media.Video) : PostAttachment

    /** [currentUserVote] is the current user's answer, or null if there is none. */
    public data class Poll(
        val poll: Post.Poll,
        val currentUserVote: Post.Poll.Answer?,
    ) : PostAttachment
}
