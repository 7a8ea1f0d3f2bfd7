/*
 * Answers one bridge request for a user's community data: the profile repository's result is
 * converted with toDalnoRenData, serialized by the bridge and sent under requestId, and each
 * failure becomes an error of kind "unknown".
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.toDalnoRenData

// Fetches the community data of one user once, by profile id or else by client user id, and
// reports it to the bridge.
internal suspend fun fetchCommunityData(requestId: Int, profileId: String?, clientUserId: String?) {
    try {
        // profileId wins when both ids are given; with neither, the IllegalArgumentException
        // thrown here is caught below and its message becomes the error text.
        val result = when {
            profileId != null -> OctopusSDK.profileRepository.fetchProfile(profileId)
            clientUserId != null -> OctopusSDK.profileRepository.fetchProfileByClientUserId(clientUserId)
            else -> throw IllegalArgumentException("Required value was null.")
        }
        when (result) {
            is OctopusResult.Success ->
                Bridge.onFetchCommunityDataResult(requestId, Bridge.communityDataToJson(result.data.toDalnoRenData()))
            is OctopusResult.Failure.Connection ->
                Bridge.onFetchCommunityDataError(requestId, "unknown", Bridge.readableConnectionMessage(result))
            is OctopusResult.Failure.InvalidArguments -> Bridge.onFetchCommunityDataError(requestId, "unknown", "Unknown error")
        }
    } catch (exception: Exception) {
        // This also catches the missing-id case and any failure in fetching or converting the
        // profile.
        Bridge.onFetchCommunityDataError(requestId, "unknown", exception.message ?: "Fetching the community data failed")
    }
}
