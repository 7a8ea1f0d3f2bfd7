package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

/**
 * The current user's notifications, newest first.
 */
interface NotificationRepository {
    fun getNotificationsFlow(): Flow<List<Notification>>

    /**
     * Replaces the stored notifications with the server's.
     */
    suspend fun fetchNotifications(): OctopusResult<List<Notification>, *>

    suspend fun markNotificationsAsRead(notificationIds: List<String>): OctopusResult<Unit, *>
}
