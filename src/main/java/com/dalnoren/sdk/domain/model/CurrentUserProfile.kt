package com.dalnoren.sdk.domain.model

import java.util.Date

/**
 * Profile of the connected user, guest or not. It carries what only its owner sees: entitlements,
 * unseen notifications, blocked profiles and the onboarding flags.
 */
data class CurrentUserProfile(
    override val userId: String,
    override val nickname: String,
    override val picture: Resource.Remote? = null,
    override val bio: String? = null,
    override val postsFeeds: OctopusItem.Feeds = OctopusItem.Feeds(),
    override val commentsFeeds: OctopusItem.Feeds = OctopusItem.Feeds(),
    override val messageCount: Int? = null,
    override val creationDate: Date? = null,
    override val tags: List<Profile.Tag> = emptyList(),
    override val gamificationLevelIndex: Int? = null,
    override val gamificationScore: Int? = null,
    override val clientUserId: String? = null,
    val isGuest: Boolean = false,
    val entitlements: Set<String> = emptySet(),
    val notSeenNotificationsCount: Int = 0,
    val blockedProfiles: List<MinimalProfile> = emptyList(),
    val hasConfirmedNickname: Boolean = true,
    val hasAcceptedCgu: Boolean = false,
    val email: String? = null,
) : Profile
