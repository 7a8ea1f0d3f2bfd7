package com.dalnoren.sdk.domain.model

import java.util.Date

/**
 * One entry of the current user's notifications list; linkPath, when set, is the route it opens.
 */
data class Notification(
    val id: String,
    val text: String,
    val creationDate: Date,
    val isRead: Boolean,
    val linkPath: String?,
)
