/*
 * A user's comment, tied to the post it belongs to and to an optional parent comment.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

data class UserComment(
    val id: String,
    val updateDate: Date,
    val content: Content,
    val post: Post,
    val parentComment: Comment?,
) {
    /**
     * Sealed, so content is exactly one of a plain comment or a reply.
     */
    sealed interface Content {
        data class OfComment(
            val comment: Comment,
        ) : Content
        data class OfReply(
            val reply: Comment.Reply,
        ) : Content
    }
}
