/*
 * Keeps the signed-in user's profile and the profiles of others in memory, served through flows.
 * Fetching the current user's id goes to the private profile, any other id to the public one. An
 * update sends only the changed fields and takes the server's returned profile as the new current
 * one. Blocking fetches the current profile again, and deleting the profile clears the stored user
 * and the in-memory profile.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.UserServiceProto
import com.dalnoren.sdk.data.local.datastore.UserDataStore
import com.dalnoren.sdk.data.local.entity.PublicProfileEntity
import com.dalnoren.sdk.data.mapper.MediaEncodingException
import com.dalnoren.sdk.data.mapper.MediaMapper
import com.dalnoren.sdk.data.mapper.ModerationMapper
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.pictureUpdateOrNull
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.data.utils.callWithValidation
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.updateProfileRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Profiles are kept in memory only: the current one is fetched again after a restart (see
 * ConnectionRepositoryImpl.getConnectionState), the others when a screen asks for them.
 */
internal class ProfileRepositoryImpl(
    private val userService: UserService,
    private val userDataStore: UserDataStore,
    private val profileMapper: ProfileMapper,
    private val mediaMapper: MediaMapper,
    private val moderationMapper: ModerationMapper,
) : ProfileRepository {
    /**
     * Null while nobody is signed in; the connection repository sets and clears it too.
     */
    val currentProfile = MutableStateFlow<CurrentUserProfile?>(null)
    /**
     * Public profiles keyed by user id; a later fetch for the same user replaces the entry.
     */
    private val publicProfiles = MutableStateFlow<Map<String, PublicProfileEntity>>(emptyMap())

    override val profileFlow: Flow<CurrentUserProfile?> = currentProfile

    override suspend fun getProfile(): CurrentUserProfile? = currentProfile.value

    /**
     * distinctUntilChanged keeps a fetch of another user from re-emitting this user's profile.
     */
    override fun getProfileFlow(userId: String): Flow<OtherUserProfile?> =
        ProfileEntityToDomainFlow(publicProfiles.map { it[userId] }.distinctUntilChanged(), profileMapper)

    override suspend fun fetchProfile(userId: String): OctopusResult<Profile, *> =
        if (userId == currentProfile.value?.userId) {
            fetchCurrentProfile()
        } else {
            fetchPublicProfile { userService.getPublicProfile(userId) }
        }

    override suspend fun fetchProfileByClientUserId(clientUserId: String): OctopusResult<Profile, *> =
        fetchPublicProfile { userService.getPublicProfileByClientUserId(clientUserId) }

    suspend fun fetchCurrentProfile(): OctopusResult<CurrentUserProfile, ServerError> = call {
        // Each success also replaces currentProfile, so profileFlow observers see the new profile.
        profileMapper.toDomain(userService.getPrivateProfile().profile).also { currentProfile.value = it }
    }

    private suspend inline fun fetchPublicProfile(
        request: () -> UserServiceProto.GetPublicProfileResponse,
    ): OctopusResult<Profile, ServerError> = call {
        val entity = profileMapper.toEntity(request().profile)
        // update retries on a concurrent change, so two fetches finishing together both keep their
        // entry.
        publicProfiles.update { it + (entity.userId to entity) }
        profileMapper.toDomain(entity)
    }

    /**
     * Only the fields that differ from oldProfile are sent. The picture can only be removed or
     * replaced by a remote one, which is downloaded and sent again as bytes.
     */
    override suspend fun updateProfile(
        newProfile: CurrentUserProfile,
        oldProfile: CurrentUserProfile,
    ): OctopusResult<CurrentUserProfile, ProfileUpdateError> {
        // An unchanged picture gives null and sends no picture field at all.
        val picture = if (newProfile.picture == oldProfile.picture) null else try {
            pictureUpdateOrNull(newProfile.picture != null, newProfile.picture?.let { mediaMapper.encodeToByteString(it) })
        } catch (e: MediaEncodingException) {
            // An encoding failure returns at once and the server is not called.
            return OctopusResult.Failure.InvalidArguments(e.toProfilePictureError())
        }
        val update = UserServiceProto.ProfileUpdate.newBuilder().apply {
            if (newProfile.nickname != oldProfile.nickname) setNickname(newProfile.nickname)
            // A removed bio is sent as an empty string, since the field cannot carry null.
            if (newProfile.bio != oldProfile.bio) setBio(newProfile.bio.orEmpty())
            if (picture != null) setPicture(picture)
            if (newProfile.hasConfirmedNickname != oldProfile.hasConfirmedNickname) {
                setHasConfirmedNickname(newProfile.hasConfirmedNickname)
            }
            if (newProfile.hasAcceptedCgu != oldProfile.hasAcceptedCgu) setHasAcceptedCgu(newProfile.hasAcceptedCgu)
        }.build()
        return callWithValidation<UserServiceProto.UpdateProfileResponse, ProfileUpdateError> {
            userService.updateProfile(updateProfileRequest { this.update = update })
        }.andThen { response ->
            if (response.hasSuccess()) {
                // The server's profile replaces currentProfile, not newProfile, so fields the
                // server adjusts show up.
                OctopusResult.Success(profileMapper.toDomain(response.success.profile).also { currentProfile.value = it })
            } else {
                OctopusResult.Failure.InvalidArguments(
                    response.fail.errorsList.map { error ->
                        if (error.field == UserServiceProto.UpdateProfileResponse.Error.Field.PICTURE) {
                            ProfileUpdateError.PictureError.Unknown(error.message)
                        } else {
                            ProfileUpdateError.Other(error.message)
                        }
                    }
                )
            }
        }
    }

    override suspend fun blockUser(profileId: String): OctopusResult<Unit, *> = call {
        userService.blockUser(profileId)
        // The server's block list comes with the current profile, so it is fetched again.
        fetchCurrentProfile()
        Unit
    }

    override suspend fun reportUser(profileId: String, reasons: List<Moderation.ReportReason>): OctopusResult<Unit, *> =
        call(moderationMapper) {
            userService.reportUser(profileId, reasons.map { it.toCode() })
            Unit
        }

    override suspend fun deleteProfile(): OctopusResult<Unit, *> = call {
        // The local user and profile are cleared only after the server call returned.
        userService.deleteMyProfile(UserServiceProto.DeleteMyProfileRequest.getDefaultInstance())
        userDataStore.setUser(null)
        currentProfile.value = null
    }
}
