package com.dalnoren.sdk.domain.model

import java.util.Date

/**
 * Profile representing any other user (not the current user).
 * Contains public data only: pseudo, bio, avatar and feeds.
 *
 * @property userId Unique user identifier
 * @property nickname Pseudo (cannot be null)
 * @property picture User avatar, or null if no picture
 * @property bio Short biography, or null if no bio
 * @property postsFeeds List of feeds visible on the profile (required)
 * @property messageCount Number of messages sent, or null if not provided
 * @property creationDate Account creation date, or null if not provided
 * @property tags List of profile tags
 * @property gamificationLevelIndex Gamification level index, or null if not provided
 * @property clientUserId Client user id (if available)
 * @property commentsFeeds List of feeds where user commented
 */
data class OtherUserProfile(
    override val userId: String = "",
    override val nickname: String = "",
    override val picture: Resource.Remote? = null,
    override val bio: String? = null,
    override val postsFeeds: OctopusItem.Feeds,
    override val messageCount: Int?,
    override val creationDate: Date?,
    override val tags: List<Profile.Tag>,
    override val gamificationLevelIndex: Int?,
    override val clientUserId: String? = null,
    override val commentsFeeds: OctopusItem.Feeds = OctopusItem.Feeds(),
) : Profile
