package com.dalnoren.sdk.data.local.entity

/**
 * A notification of the current user; createdAt is in epoch milliseconds.
 */
internal data class NotificationEntity(
    val id: String,
    val text: String,
    val createdAt: Long,
    val isRead: Boolean,
    val linkPath: String?,
)
