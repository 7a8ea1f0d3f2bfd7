/*
 * Pairs a group id with the outcome of syncing its follow state.
 */
package com.dalnoren.sdk.domain.model

data class SyncFollowGroupResult(
    val groupId: String,
    val status: SyncFollowGroupStatus,
)
