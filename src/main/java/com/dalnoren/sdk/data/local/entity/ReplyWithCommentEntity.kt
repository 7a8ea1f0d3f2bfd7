package com.dalnoren.sdk.data.local.entity

/**
 * The comment is null when the reply's parent is not stored.
 */
internal data class ReplyWithCommentEntity(
    val reply: ReplyEntity,
    val comment: CommentEntity?,
)
