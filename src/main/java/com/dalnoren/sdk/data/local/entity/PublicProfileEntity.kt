package com.dalnoren.sdk.data.local.entity

/**
 * Another user's public profile. The creation date is in epoch milliseconds.
 */
data class PublicProfileEntity(
    val userId: String,
    val nickname: String,
    val pictureUrl: String?,
    val bio: String?,
    val postsFeeds: FeedsEntity,
    val commentsFeeds: FeedsEntity,
    val messageCount: Int?,
    val creationDate: Long?,
    val tags: List<ProfileTagEntity>,
    val gamificationLevelIndex: Int?,
    val clientUserId: String?,
)
