package com.dalnoren.sdk.domain.model

/**
 * Represents an author details.
 *
 * @param userId the author's userId
 * @param nickname the author's nickname
 * @param picture the optional profile picture Resource
 * @param gamificationLevelIndex the optional gamification level index
 * @param tags the list of tags aligned to the user
 */
data class Author(
    override val userId: String,
    override val nickname: String,
    override val picture: Resource.Remote?,
    override val gamificationLevelIndex: Int?,
    override val tags: List<Profile.Tag>,
    override val clientUserId: String? = null,
) : MinimalProfile
