/*
 * Lists the reasons a group follow change can be refused. Each case passes its message up as
 * errorMessage, so callers can show getErrorMessage without checking which case they have.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/**
 * Why following or unfollowing a group was refused; message is the server's text.
 */
sealed class GroupFollowUnfollowError(override val errorMessage: String) : ServerError {
    /**
     * The group id names no known group.
     */
    data class MissingGroup(val message: String) : GroupFollowUnfollowError(message)
    data class UnfollowableGroup(val message: String) : GroupFollowUnfollowError(message)
    data class GroupAlreadyFollowed(val message: String) : GroupFollowUnfollowError(message)
    data class GroupAlreadyUnfollowed(val message: String) : GroupFollowUnfollowError(message)
    /**
     * This is the follow that cannot be removed because it is the last one left.
     */
    data class LastFollowedGroup(val message: String) : GroupFollowUnfollowError(message)
    /**
     * This case catches any refusal the other cases do not cover.
     */
    data class Unknown(val message: String) : GroupFollowUnfollowError(message)
}
