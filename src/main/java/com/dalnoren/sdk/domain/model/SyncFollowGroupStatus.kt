/*
 * Fixed set of outcomes for syncing one group's follow state; because the interface is sealed, a
 * `when` over these eight objects can be exhaustive without an else branch.
 */
package com.dalnoren.sdk.domain.model

sealed interface SyncFollowGroupStatus {
    data object Applied : SyncFollowGroupStatus
    data object AlreadyFollowed : SyncFollowGroupStatus
    data object AlreadyUnfollowed : SyncFollowGroupStatus
    data object Skipped : SyncFollowGroupStatus
    data object GroupNotFound : SyncFollowGroupStatus
    data object NotFollowable : SyncFollowGroupStatus
    data object NotUnfollowable : SyncFollowGroupStatus
    data object UnknownError : SyncFollowGroupStatus
}
