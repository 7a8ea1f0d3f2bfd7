/*
 * Converts user profiles along three paths. The minimal profile shown as a post author and the
 * public profile of another user go from proto to entity to domain. The connected user's private
 * profile goes straight from proto to domain with no stored form. Tags on all three paths use the
 * private mapping at the end of the class, which turns proto tags into entity tags, drops unknown
 * ones, and then turns them into domain tags. The client user id on both stored forms is computed
 * by protoClientUserId from the has-flag and the value.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.UserServiceProto
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.PublicProfileEntity
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.Resource
import java.util.Date

/**
 * Profiles from the server, as stored and as shown. Protobuf strings default to empty, so unset
 * or empty optional values become null.
 */
internal class ProfileMapper {

    /**
     * The picture URL is null when unset or empty, and the gamification level is null when unset.
     * Example: a picture marked as set with value "" still gives null.
     */
    fun toEntity(profile: GrpcModelProto.MinimalProfile): MinimalProfileEntity = MinimalProfileEntity(
        userId = profile.profileId,
        nickname = profile.nickname,
        pictureUrl = profile.pictureUrl.takeIf { profile.hasPictureUrl() && it.isNotEmpty() },
        tags = profile.tagsList.mapNotNull { it.toEntity() },
        gamificationLevelIndex = profile.gamificationLevel.takeIf { profile.hasGamificationLevel() },
        clientUserId = protoClientUserId(profile.hasClientUserId(), profile.clientUserId),
    )

    /**
     * A stored picture URL is wrapped as a remote resource; no picture stays null.
     */
    fun toDomain(entity: MinimalProfileEntity): Author = Author(
        userId = entity.userId,
        nickname = entity.nickname,
        picture = entity.pictureUrl?.let { Resource.Remote(it) },
        gamificationLevelIndex = entity.gamificationLevelIndex,
        tags = entity.tags.map { it.toDomain() },
        clientUserId = entity.clientUserId,
    )

    fun toEntity(profile: UserServiceProto.PublicProfile): PublicProfileEntity = PublicProfileEntity(
        userId = profile.id,
        nickname = profile.nickname,
        pictureUrl = profile.pictureUrl.takeIf { profile.hasPictureUrl() && it.isNotEmpty() },
        bio = profile.bio.takeIf { profile.hasBio() && it.isNotEmpty() },
        postsFeeds = FeedsEntity(
            descendingId = profile.descPostFeedId.ifEmpty { null },
            ascendingId = profile.ascPostFeedId.ifEmpty { null },
        ),
        commentsFeeds = FeedsEntity(
            descendingId = profile.descCommentFeedId.ifEmpty { null },
            ascendingId = profile.ascCommentFeedId.ifEmpty { null },
        ),
        messageCount = profile.totalMessages.takeIf { profile.hasTotalMessages() },
        creationDate = profile.accountCreatedAt.takeIf { profile.hasAccountCreatedAt() },
        tags = profile.tagsList.mapNotNull { it.toEntity() },
        gamificationLevelIndex = profile.gamificationLevel.takeIf { profile.hasGamificationLevel() },
        clientUserId = protoClientUserId(profile.hasClientUserId(), profile.clientUserId),
    )

    /**
     * The stored creation number is passed to Date, so it is read as milliseconds since the epoch.
     * Null stays null.
     */
    fun toDomain(entity: PublicProfileEntity): OtherUserProfile = OtherUserProfile(
        userId = entity.userId,
        nickname = entity.nickname,
        picture = entity.pictureUrl?.let { Resource.Remote(it) },
        bio = entity.bio,
        postsFeeds = entity.postsFeeds.toDomain(),
        messageCount = entity.messageCount,
        creationDate = entity.creationDate?.let { Date(it) },
        tags = entity.tags.map { it.toDomain() },
        gamificationLevelIndex = entity.gamificationLevelIndex,
        clientUserId = entity.clientUserId,
        commentsFeeds = entity.commentsFeeds.toDomain(),
    )

    /**
     * The connected user's own profile. Blocked profiles are known only by id here, so they carry
     * no nickname.
     */
    fun toDomain(profile: UserServiceProto.PrivateProfile): CurrentUserProfile = CurrentUserProfile(
        userId = profile.id,
        nickname = profile.nickname,
        picture = profile.pictureUrl.takeIf { profile.hasPictureUrl() && it.isNotEmpty() }
            ?.let { Resource.Remote(it) },
        bio = profile.bio.takeIf { profile.hasBio() && it.isNotEmpty() },
        postsFeeds = OctopusItem.Feeds(
            descendingId = profile.descPostFeedId.ifEmpty { null },
            ascendingId = profile.ascPostFeedId.ifEmpty { null },
        ),
        commentsFeeds = OctopusItem.Feeds(
            descendingId = profile.descCommentFeedId.ifEmpty { null },
            ascendingId = profile.ascCommentFeedId.ifEmpty { null },
        ),
        messageCount = profile.totalMessages.takeIf { profile.hasTotalMessages() },
        creationDate = profile.accountCreatedAt.takeIf { profile.hasAccountCreatedAt() }?.let { Date(it) },
        tags = profile.tagsList.mapNotNull { it.toEntity()?.toDomain() },
        gamificationLevelIndex = profile.gamificationScore.levelIndex.takeIf { profile.hasGamificationScore() },
        gamificationScore = profile.gamificationScore
            .takeIf { profile.hasGamificationScore() && it.hasScore() }?.score,
        isGuest = profile.isGuest,
        entitlements = profile.entitlementsList.toSet(),
        notSeenNotificationsCount = profile.notSeenNotificationsCount,
        blockedProfiles = profile.usersBlockListList.map { userId ->
            Author(userId = userId, nickname = "", picture = null, gamificationLevelIndex = null, tags = emptyList())
        },
        hasConfirmedNickname = !profile.hasHasConfirmedNickname() || profile.hasConfirmedNickname,
        hasAcceptedCgu = profile.hasAcceptedCgu,
        email = profile.email.takeIf { profile.hasEmail() },
    )

    /**
     * Copies both stored feed ids as they are, nulls included.
     */
    private fun FeedsEntity.toDomain() = OctopusItem.Feeds(descendingId = descendingId, ascendingId = ascendingId)

    /**
     * Tags this SDK does not know are dropped.
     */
    private fun GrpcModelProto.ProfileTag.toEntity(): ProfileTagEntity? = when (this) {
        // ADMIN is the only known tag. Every other value gives null and is removed by the
        // mapNotNull calls above.
        GrpcModelProto.ProfileTag.ADMIN -> ProfileTagEntity.ADMIN
        else -> null
    }

    /**
     * An exhaustive when over ProfileTagEntity, so a new entity tag will not compile until it has
     * a domain tag here.
     */
    private fun ProfileTagEntity.toDomain(): Profile.Tag = when (this) {
        ProfileTagEntity.ADMIN -> Profile.Tag.ADMIN
    }
}
