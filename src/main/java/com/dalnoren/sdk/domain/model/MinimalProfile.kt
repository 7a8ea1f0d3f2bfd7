package com.dalnoren.sdk.domain.model

/**
 * What every profile shows, even where only the author of a content is known.
 */
interface MinimalProfile {
    val userId: String
    val nickname: String
    val picture: Resource.Remote?
    val gamificationLevelIndex: Int?
    val tags: List<Profile.Tag>
    val clientUserId: String?
}

/**
 * Profiles are matched by userId only, so a stale copy of a blocked profile still counts.
 */
fun MinimalProfile.isBlocked(blockedProfiles: List<MinimalProfile>): Boolean =
    blockedProfiles.any { it.userId == userId }
