package com.dalnoren.sdk.domain.model

import java.util.Date

/**
 * A follow state to apply to a group; actionDate tells the server when the user chose it.
 */
data class SyncFollowGroupAction(
    val groupId: String,
    val followed: Boolean,
    val actionDate: Date,
)
