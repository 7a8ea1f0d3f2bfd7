/*
 * Calls the SDK to follow or unfollow the group and reports the outcome to the bridge under the
 * request id. Success is reported as a plain result, and a failure result as an error with a kind
 * string and a message. Thrown exceptions are caught and reported with kind unknown.
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError

// Follows or unfollows a group and reports the outcome to the bridge.
internal suspend fun setGroupFollowing(
    followed: Boolean,
    groupId: String,
    requestId: Int,
) {
    try {
        val result =
            if (followed) {
                OctopusSDK.followGroup(groupId)
            } else {
                OctopusSDK.unfollowGroup(groupId)
            }

        when (result) {
            is OctopusResult.Success ->
                Bridge.onGroupFollowUnfollowResult(requestId)
            is OctopusResult.Failure.InvalidArguments -> {
                // Only the first listed error is reported. If the list is empty, the kind becomes
                // unknown and the message falls back to Unknown error.
                val error = result.errors.firstOrNull()
                val kind =
                    when (error) {
                        is GroupFollowUnfollowError.MissingGroup -> "missingGroup"
                        is GroupFollowUnfollowError.UnfollowableGroup -> "unfollowableGroup"
                        is GroupFollowUnfollowError.GroupAlreadyFollowed -> "groupAlreadyFollowed"
                        is GroupFollowUnfollowError.GroupAlreadyUnfollowed -> "groupAlreadyUnfollowed"
                        is GroupFollowUnfollowError.LastFollowedGroup -> "lastFollowedGroup"
                        else -> "unknown"
                    }
                Bridge.onGroupFollowUnfollowError(requestId, kind, error?.errorMessage ?: "Unknown error")
            }
            is OctopusResult.Failure.Connection -> Bridge.onGroupFollowUnfollowError(requestId, "unknown", Bridge.readableConnectionMessage(result))
        }
    } catch (exception: Exception) {
        // A null exception message falls back to a fixed text.
        Bridge.onGroupFollowUnfollowError(requestId, "unknown", exception.message ?: "Group following failed")
    }
}
