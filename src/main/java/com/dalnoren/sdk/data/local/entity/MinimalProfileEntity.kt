package com.dalnoren.sdk.data.local.entity

/**
 * The author shown on a post, comment or reply.
 */
data class MinimalProfileEntity(
    val userId: String,
    val nickname: String,
    val pictureUrl: String?,
    val tags: List<ProfileTagEntity>,
    val gamificationLevelIndex: Int?,
    val clientUserId: String?,
)
