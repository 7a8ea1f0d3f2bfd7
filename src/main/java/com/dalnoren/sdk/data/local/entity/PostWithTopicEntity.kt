package com.dalnoren.sdk.data.local.entity

/**
 * The topic is null when the post's parent is not stored.
 */
internal data class PostWithTopicEntity(
    val post: PostEntity,
    val topic: TopicEntity?,
)
