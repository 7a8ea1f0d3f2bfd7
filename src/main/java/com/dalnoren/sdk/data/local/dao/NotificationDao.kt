package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import com.dalnoren.sdk.data.local.entity.NotificationEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface NotificationDao {
    /**
     * Newest first.
     */
    fun getAllNotifications(): Flow<List<NotificationEntity>>

    /**
     * Afterwards the table holds exactly the given notifications.
     */
    suspend fun replaceAllNotifications(notifications: List<NotificationEntity>)

    /**
     * Returns the number of notifications changed.
     */
    suspend fun updateNotificationsReadStatus(ids: List<String>, isRead: Boolean): Int
}
