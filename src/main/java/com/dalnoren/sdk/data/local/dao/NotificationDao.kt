package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao

@Dao
internal interface NotificationDao {
    /**
     * Returns the number of notifications changed.
     */
    suspend fun updateNotificationsReadStatus(ids: List<String>, isRead: Boolean): Int
}
