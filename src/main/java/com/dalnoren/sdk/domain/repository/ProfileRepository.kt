package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    /**
     * The current user's profile; null while nobody is signed in.
     */
    val profileFlow: Flow<CurrentUserProfile?>

    suspend fun getProfile(): CurrentUserProfile?

    /**
     * The stored profile of another user, updated by fetchProfile.
     */
    fun getProfileFlow(userId: String): Flow<OtherUserProfile?>

    /**
     * The profile fetched may be the current user's own.
     */
    suspend fun fetchProfile(userId: String): OctopusResult<Profile, *>

    suspend fun fetchProfileByClientUserId(clientUserId: String): OctopusResult<Profile, *>

    /**
     * Sends what differs between the two profiles and returns the profile the server keeps.
     */
    suspend fun updateProfile(
        newProfile: CurrentUserProfile,
        oldProfile: CurrentUserProfile,
    ): OctopusResult<CurrentUserProfile, ProfileUpdateError>

    /**
     * The blocked user then shows in the current profile's blocked profiles.
     */
    suspend fun blockUser(profileId: String): OctopusResult<Unit, *>

    suspend fun reportUser(profileId: String, reasons: List<Moderation.ReportReason>): OctopusResult<Unit, *>

    /**
     * Deletes the current user's account; the user is then signed out.
     */
    suspend fun deleteProfile(): OctopusResult<Unit, *>
}
