// Stand-in for the community backend: the sign-in, profile, group-following, config,
// notification-settings and tracking rpcs over the in-memory store. Sign-in is kept plain: the
// tokens it issues are opaque ones it recognises, and a client-signed token is read for its
// subject without checking its signature.
package com.dalnoren.stubs.server

import com.dalnoren.ApiKeyServiceGrpcKt
import com.dalnoren.ApiKeyServiceProto.GetConfigRequest
import com.dalnoren.ApiKeyServiceProto.GetConfigResponse
import com.dalnoren.CommonProto.ErrorDetails
import com.dalnoren.GrpcModelProto.Topic.FollowStatus
import com.dalnoren.MagicLinkServiceGrpcKt
import com.dalnoren.MagicLinkServiceProto.AuthenticationSuccess
import com.dalnoren.MagicLinkServiceProto.ConfirmLinkError
import com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest
import com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse
import com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest
import com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse
import com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest
import com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse
import com.dalnoren.NotificationServiceGrpcKt
import com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest
import com.dalnoren.NotificationServiceProto.GetNotificationSettingsResponse
import com.dalnoren.NotificationServiceProto.GetNotificationsRequest
import com.dalnoren.NotificationServiceProto.GetNotificationsResponse
import com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest
import com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse
import com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest
import com.dalnoren.NotificationServiceProto.SetNotificationSettingsResponse
import com.dalnoren.TrackingServiceGrpcKt
import com.dalnoren.TrackingServiceProto.TrackRequest
import com.dalnoren.TrackingServiceProto.TrackResponse
import com.dalnoren.UserServiceGrpcKt
import com.dalnoren.UserServiceProto.BlockUserRequest
import com.dalnoren.UserServiceProto.BlockUserResponse
import com.dalnoren.UserServiceProto.CanAccessCommunityRequest
import com.dalnoren.UserServiceProto.CanAccessCommunityResponse
import com.dalnoren.UserServiceProto.DeleteMyProfileRequest
import com.dalnoren.UserServiceProto.DeleteMyProfileResponse
import com.dalnoren.UserServiceProto.EnteringOctopusRequest
import com.dalnoren.UserServiceProto.EnteringOctopusResponse
import com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest
import com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse
import com.dalnoren.UserServiceProto.GetGuestJwtRequest
import com.dalnoren.UserServiceProto.GetGuestJwtResponse
import com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest
import com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse
import com.dalnoren.UserServiceProto.GetPrivateProfileRequest
import com.dalnoren.UserServiceProto.GetPrivateProfileResponse
import com.dalnoren.UserServiceProto.GetPublicProfileRequest
import com.dalnoren.UserServiceProto.GetPublicProfileResponse
import com.dalnoren.UserServiceProto.PictureUpdateRequest.ActionCase
import com.dalnoren.UserServiceProto.ProfileUpdate
import com.dalnoren.UserServiceProto.PublicProfile
import com.dalnoren.UserServiceProto.ReportUserRequest
import com.dalnoren.UserServiceProto.ReportUserResponse
import com.dalnoren.UserServiceProto.SyncFollowTopicResult
import com.dalnoren.UserServiceProto.SyncFollowTopicStatus
import com.dalnoren.UserServiceProto.SyncFollowTopicsRequest
import com.dalnoren.UserServiceProto.SyncFollowTopicsResponse
import com.dalnoren.UserServiceProto.UpdateProfileRequest
import com.dalnoren.UserServiceProto.UpdateProfileResponse
import com.dalnoren.stubs.server.Store.Companion.status
import io.grpc.Status
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ApiKeyStandIn(private val store: Store) : ApiKeyServiceGrpcKt.ApiKeyServiceCoroutineImplBase() {
    override suspend fun getConfig(request: GetConfigRequest): GetConfigResponse =
        store.locked { GetConfigResponse.newBuilder().setApiKeyConfig(config).build() }
}

class UserStandIn(private val store: Store) : UserServiceGrpcKt.UserServiceCoroutineImplBase() {
    override suspend fun getGuestJwt(request: GetGuestJwtRequest): GetGuestJwtResponse = store.locked {
        val guest = newUser(guest = true)
        GetGuestJwtResponse.newBuilder()
            .setSuccess(GetGuestJwtResponse.Success.newBuilder().setUserId(guest.id).setJwt(issueToken(guest))).build()
    }

    /** The token's subject is the client user id; that user is created on first sign-in. */
    override suspend fun getJwtFromClientSignedToken(
        request: GetJwtFromClientSignedTokenRequest
    ): GetJwtFromClientSignedTokenResponse = store.locked {
        fun error(code: GetJwtFromClientSignedTokenResponse.ErrorCode, message: String) = GetJwtFromClientSignedTokenResponse.newBuilder()
            .setError(GetJwtFromClientSignedTokenResponse.Error.newBuilder().setErrorCode(code).setMessage(message)).build()
        val clientUserId = subject(request.clientToken)
            ?: return@locked error(GetJwtFromClientSignedTokenResponse.ErrorCode.UNKNOWN_ERROR, "Unreadable client token")
        val user = users.values.firstOrNull { it.clientUserId == clientUserId } ?: newUser(clientUserId)
        if (user.banned) return@locked error(GetJwtFromClientSignedTokenResponse.ErrorCode.USER_BANNED, "This user is banned")
        GetJwtFromClientSignedTokenResponse.newBuilder()
            .setSuccess(GetJwtFromClientSignedTokenResponse.Success.newBuilder().setUserId(user.id).setJwt(issueToken(user))).build()
    }

    private fun subject(token: String): String? = runCatching {
        val parts = token.split('.')
        check(parts.size == 3)
        Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject.getValue("sub").jsonPrimitive.content
    }.getOrNull()?.takeIf { it.isNotBlank() }

    override suspend fun createProfile(request: UpdateProfileRequest): UpdateProfileResponse =
        store.locked { update(signedIn(), request.update) }

    override suspend fun updateProfile(request: UpdateProfileRequest): UpdateProfileResponse =
        store.locked { update(signedIn(), request.update) }

    /** Nicknames are unique whatever their case; a new picture is kept as a file. */
    private fun Store.update(user: Store.User, update: ProfileUpdate): UpdateProfileResponse {
        fun error(field: UpdateProfileResponse.Error.Field, message: String, detail: UpdateProfileResponse.Error.Builder.() -> Unit) =
            UpdateProfileResponse.Error.newBuilder().setField(field).setMessage(message).apply(detail).build()
        val nickname = update.nickname.trim()
        val errors = listOfNotNull(
            when {
                !update.hasNickname() -> null
                nickname.length < MIN_NICKNAME -> error(UpdateProfileResponse.Error.Field.NICKNAME, "The nickname is too short") {
                    badFormat = UpdateProfileResponse.Error.BadFormat.getDefaultInstance()
                }
                nickname.length > MAX_NICKNAME -> error(UpdateProfileResponse.Error.Field.NICKNAME, "The nickname is too long") {
                    charLimitReached = UpdateProfileResponse.Error.CharLimitReached.getDefaultInstance()
                }
                users.values.any { it !== user && it.profile.nickname.equals(nickname, ignoreCase = true) } ->
                    error(UpdateProfileResponse.Error.Field.NICKNAME, "The nickname is taken") {
                        alreadyTaken = UpdateProfileResponse.Error.AlreadyTaken.getDefaultInstance()
                    }
                else -> null
            },
            if (update.hasBio() && update.bio.length > MAX_BIO) error(UpdateProfileResponse.Error.Field.BIO, "The bio is too long") {
                charLimitReached = UpdateProfileResponse.Error.CharLimitReached.getDefaultInstance()
            } else null,
            if (update.picture.actionCase == ActionCase.NEW && update.picture.new.file.isEmpty) {
                error(UpdateProfileResponse.Error.Field.PICTURE, "The picture is empty") {
                    emptyFile = UpdateProfileResponse.Error.EmptyFile.getDefaultInstance()
                }
            } else null,
        )
        if (errors.isNotEmpty()) {
            return UpdateProfileResponse.newBuilder().setFail(UpdateProfileResponse.Fail.newBuilder().addAllErrors(errors)).build()
        }
        user.profile.apply {
            if (update.hasNickname()) this.nickname = nickname
            if (update.hasBio()) bio = update.bio
            when (update.picture.actionCase) {
                ActionCase.DELETE -> clearPictureUrl()
                ActionCase.NEW -> pictureUrl = saveFile(update.picture.new.file.toByteArray(), "avatar-${user.id}")
                else -> {}
            }
            if (update.hasHasSeenOnboarding()) hasSeenOnboarding = update.hasSeenOnboarding
            if (update.hasHasAcceptedCgu()) hasAcceptedCgu = update.hasAcceptedCgu
            if (update.hasHasConfirmedNickname()) hasConfirmedNickname = update.hasConfirmedNickname
            if (update.hasHasConfirmedBio()) hasConfirmedBio = update.hasConfirmedBio
            if (update.hasHasConfirmedPicture()) hasConfirmedPicture = update.hasConfirmedPicture
            if (update.hasMetadata()) metadata = update.metadata
        }
        return UpdateProfileResponse.newBuilder()
            .setSuccess(UpdateProfileResponse.Success.newBuilder().setProfile(privateProfile(user))).build()
    }

    override suspend fun getPrivateProfile(request: GetPrivateProfileRequest): GetPrivateProfileResponse =
        store.locked { GetPrivateProfileResponse.newBuilder().setProfile(privateProfile(signedIn())).build() }

    override suspend fun getPublicProfile(request: GetPublicProfileRequest): GetPublicProfileResponse = store.locked {
        val user = users.values.firstOrNull {
            if (request.userRefCase == GetPublicProfileRequest.UserRefCase.CLIENTUSERID) it.clientUserId == request.clientUserId
            else it.id == request.userId
        } ?: throw status(Status.NOT_FOUND, "No such profile")
        val profile = user.profile
        GetPublicProfileResponse.newBuilder().setProfile(
            PublicProfile.newBuilder().setId(user.id).setNickname(profile.nickname).addAllTags(profile.tagsList)
                .setDescPostFeedId(profile.descPostFeedId).setAscPostFeedId(profile.ascPostFeedId)
                .setDescCommentFeedId(profile.descCommentFeedId).setAscCommentFeedId(profile.ascCommentFeedId)
                .setAccountCreatedAt(user.createdAt).apply {
                    if (profile.hasPictureUrl()) pictureUrl = profile.pictureUrl
                    if (profile.hasBio()) bio = profile.bio
                    if (request.fetchTotalMessages) totalMessages = totalMessages(user)
                    if (request.fetchGamification) gamificationLevel = gamification(user).levelIndex
                    if (config.exposeClientUserId && user.clientUserId != null) clientUserId = user.clientUserId
                }
        ).build()
    }

    /** The profile and its sign-in tokens go; what it wrote stays, without an author. */
    override suspend fun deleteMyProfile(request: DeleteMyProfileRequest): DeleteMyProfileResponse = store.locked {
        val user = signedIn()
        users.remove(user.id)
        tokens.values.removeAll { it == user.id }
        DeleteMyProfileResponse.getDefaultInstance()
    }

    override suspend fun reportUser(request: ReportUserRequest): ReportUserResponse = store.locked {
        val user = signedIn()
        if (request.profileId !in users) throw status(Status.NOT_FOUND, "No such profile")
        reports += Store.Report(user.id, request.profileId, request.reasonCodesList)
        ReportUserResponse.getDefaultInstance()
    }

    /** The feeds of a user no longer show what the profiles they blocked wrote. */
    override suspend fun blockUser(request: BlockUserRequest): BlockUserResponse = store.locked {
        val user = signedIn()
        if (request.profileId !in users) throw status(Status.NOT_FOUND, "No such profile")
        if (request.profileId !in user.profile.usersBlockListList) user.profile.addUsersBlockList(request.profileId)
        BlockUserResponse.getDefaultInstance()
    }

    /** Everyone may enter this community: the stand-in runs no A/B test. */
    override suspend fun canAccessCommunity(request: CanAccessCommunityRequest): CanAccessCommunityResponse =
        CanAccessCommunityResponse.newBuilder().setCanAccessCommunity(true).build()

    override suspend fun enteringOctopus(request: EnteringOctopusRequest): EnteringOctopusResponse = store.locked {
        trackedEvents.add(request)
        EnteringOctopusResponse.getDefaultInstance()
    }

    override suspend fun followTopic(request: FollowUnfollowTopicRequest): FollowUnfollowTopicResponse =
        store.locked { followResponse(setFollow(signedIn(), request.topicId, true, now())) }

    override suspend fun unfollowTopic(request: FollowUnfollowTopicRequest): FollowUnfollowTopicResponse =
        store.locked { followResponse(setFollow(signedIn(), request.topicId, false, now())) }

    private fun followResponse(status: SyncFollowTopicStatus): FollowUnfollowTopicResponse {
        if (status == SyncFollowTopicStatus.SYNC_FOLLOW_APPLIED) {
            return FollowUnfollowTopicResponse.newBuilder().setSuccess(FollowUnfollowTopicResponse.Success.getDefaultInstance()).build()
        }
        val error = FollowUnfollowTopicResponse.Error.newBuilder().setMessage(status.name).apply {
            when (status) {
                SyncFollowTopicStatus.SYNC_FOLLOW_TOPIC_NOT_FOUND -> missingParent = ErrorDetails.MissingParent.getDefaultInstance()
                SyncFollowTopicStatus.SYNC_FOLLOW_ALREADY_FOLLOWED -> topicAlreadyFollowed = ErrorDetails.TopicAlreadyFollowed.getDefaultInstance()
                SyncFollowTopicStatus.SYNC_FOLLOW_ALREADY_UNFOLLOWED -> topicAlreadyUnfollowed = ErrorDetails.TopicAlreadyUnfollowed.getDefaultInstance()
                else -> unFollowableTopic = ErrorDetails.UnFollowableTopic.getDefaultInstance()
            }
        }
        return FollowUnfollowTopicResponse.newBuilder().setFail(FollowUnfollowTopicResponse.Fail.newBuilder().addErrors(error)).build()
    }

    /** Actions apply in the order they were taken: one older than the user's last choice is skipped. */
    override suspend fun syncFollowTopics(request: SyncFollowTopicsRequest): SyncFollowTopicsResponse = store.locked {
        val user = signedIn()
        SyncFollowTopicsResponse.newBuilder().addAllResults(request.actionsList.sortedBy { it.actionTimestamp }.map {
            SyncFollowTopicResult.newBuilder().setTopicId(it.topicId)
                .setStatus(setFollow(user, it.topicId, it.followed, it.actionTimestamp)).build()
        }).build()
    }

    private fun Store.setFollow(user: Store.User, topicId: String, followed: Boolean, at: Long): SyncFollowTopicStatus {
        val topic = objects[topicId]?.takeIf { it.content.hasTopic() } ?: return SyncFollowTopicStatus.SYNC_FOLLOW_TOPIC_NOT_FOUND
        val current = followStatus(topic, user)
        return when {
            current == FollowStatus.TOPIC_FORCE_NOT_FOLLOWED && followed -> SyncFollowTopicStatus.SYNC_FOLLOW_NOT_FOLLOWABLE
            current == FollowStatus.TOPIC_FORCE_FOLLOWED && !followed -> SyncFollowTopicStatus.SYNC_FOLLOW_NOT_UNFOLLOWABLE
            (user.follows[topicId]?.second ?: Long.MIN_VALUE) > at -> SyncFollowTopicStatus.SYNC_FOLLOW_SKIPPED
            (current == FollowStatus.TOPIC_FOLLOWED || current == FollowStatus.TOPIC_FORCE_FOLLOWED) == followed ->
                if (followed) SyncFollowTopicStatus.SYNC_FOLLOW_ALREADY_FOLLOWED else SyncFollowTopicStatus.SYNC_FOLLOW_ALREADY_UNFOLLOWED
            else -> SyncFollowTopicStatus.SYNC_FOLLOW_APPLIED.also { user.follows[topicId] = followed to at }
        }
    }

    private companion object {
        const val MIN_NICKNAME = 3
        const val MAX_NICKNAME = 20
        const val MAX_BIO = 200
    }
}

/** No mail is sent: a link waits until a ConfirmLink call confirms it, then GetJWT signs its e-mail in. */
class MagicLinkStandIn(private val store: Store) : MagicLinkServiceGrpcKt.MagicLinkServiceCoroutineImplBase() {
    override suspend fun generateLink(request: GenerateLinkRequest): GenerateLinkResponse = store.locked {
        val email = request.email.trim()
        fun error(code: GenerateLinkResponse.GenerateLinkErrorDetail.ErrorCode, message: String) = GenerateLinkResponse.newBuilder()
            .setError(GenerateLinkResponse.GenerateLinkErrorDetail.newBuilder().setErrorCode(code).setMessage(message)).build()
        when {
            !EMAIL.matches(email) -> error(GenerateLinkResponse.GenerateLinkErrorDetail.ErrorCode.EMAIL_INVALID, "Invalid e-mail address")
            users.values.any { it.banned && it.profile.email.equals(email, ignoreCase = true) } ->
                error(GenerateLinkResponse.GenerateLinkErrorDetail.ErrorCode.USER_BANNED, "This user is banned")
            else -> GenerateLinkResponse.newBuilder().setMagicLinkId(newId("magic-link").also { magicLinks[it] = Store.MagicLink(email) }).build()
        }
    }

    override suspend fun confirmLink(request: ConfirmLinkRequest): ConfirmLinkResponse = store.locked {
        val link = link(request.magicLinkId, request.email)
        link?.confirmed = true
        ConfirmLinkResponse.newBuilder().apply {
            if (link == null) error = linkError(ConfirmLinkError.ErrorCode.LINK_NOT_FOUND) else success = signIn(link.email)
        }.build()
    }

    override suspend fun getJWT(request: IsAuthenticatedRequest): IsAuthenticatedResponse = store.locked {
        val link = link(request.magicLinkId, request.email)
        IsAuthenticatedResponse.newBuilder().apply {
            when {
                link == null -> error = linkError(ConfirmLinkError.ErrorCode.LINK_NOT_FOUND)
                !link.confirmed -> error = linkError(ConfirmLinkError.ErrorCode.LINK_NOT_VALIDATED_YET)
                else -> success = signIn(link.email)
            }
        }.build()
    }

    private fun Store.link(id: String, email: String) = magicLinks[id]?.takeIf { it.email.equals(email.trim(), ignoreCase = true) }

    private fun linkError(code: ConfirmLinkError.ErrorCode) = ConfirmLinkError.newBuilder().setErrorCode(code).setMessage(code.name).build()

    private fun Store.signIn(email: String): AuthenticationSuccess {
        val user = users.values.firstOrNull { it.profile.email.equals(email, ignoreCase = true) }
            ?: newUser().apply { profile.email = email }
        return AuthenticationSuccess.newBuilder().setUserId(user.id).setJwt(issueToken(user)).build()
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}

class NotificationStandIn(private val store: Store) : NotificationServiceGrpcKt.NotificationServiceCoroutineImplBase() {
    override suspend fun setNotificationSettings(request: SetNotificationSettingsRequest): SetNotificationSettingsResponse =
        store.locked {
            signedIn().notificationSettings = request.settings
            SetNotificationSettingsResponse.getDefaultInstance()
        }

    override suspend fun getNotificationSettings(request: GetNotificationSettingsRequest): GetNotificationSettingsResponse =
        store.locked { GetNotificationSettingsResponse.newBuilder().setSettings(signedIn().notificationSettings).build() }

    override suspend fun getNotifications(request: GetNotificationsRequest): GetNotificationsResponse =
        store.locked { GetNotificationsResponse.newBuilder().addAllNotifications(signedIn().notifications).build() }

    override suspend fun markNotificationsAsRead(request: MarkNotificationsAsReadRequest): MarkNotificationsAsReadResponse =
        store.locked {
            signedIn().notifications.replaceAll {
                if (it.id in request.notificationIdsList) it.toBuilder().setIsRead(true).build() else it
            }
            MarkNotificationsAsReadResponse.getDefaultInstance()
        }
}

/** Events are accepted and kept, so a test can see what the SDK tracked. */
class TrackingStandIn(private val store: Store) : TrackingServiceGrpcKt.TrackingServiceCoroutineImplBase() {
    override suspend fun track(request: TrackRequest): TrackResponse = store.locked {
        trackedEvents.addAll(request.eventsList)
        TrackResponse.getDefaultInstance()
    }
}
