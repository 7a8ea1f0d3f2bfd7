package com.dalnoren.sdk.data.local.entity

/**
 * The post is null when the comment's parent is not stored.
 */
internal data class CommentWithPostEntity(
    val comment: CommentEntity,
    val post: PostEntity?,
)
