/*
 * Mirrors the user's notifications in a local table, and the observing flow maps the stored rows
 * to domain notifications. A fetch replaces the whole table with the server's list. Marking as
 * read goes to the server first and changes the local rows after.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.NotificationServiceProto
import com.dalnoren.sdk.data.local.dao.NotificationDao
import com.dalnoren.sdk.data.local.dao.updateNotificationsReadStatusChunked
import com.dalnoren.sdk.data.local.entity.NotificationEntity
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.NotificationRepository
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class NotificationRepositoryImpl(
    private val notificationDao: NotificationDao,
    private val notificationService: NotificationService,
) : NotificationRepository {

    override fun getNotificationsFlow(): Flow<List<Notification>> =
        notificationDao.getAllNotifications().map { entities -> entities.map { it.toDomain() } }

    /**
     * Replaces every stored row, so notifications the server no longer returns disappear locally.
     */
    override suspend fun fetchNotifications(): OctopusResult<List<Notification>, *> = call {
        val entities = notificationService.getNotifications().notificationsList.map { it.toEntity() }
        notificationDao.replaceAllNotifications(entities)
        entities.map { it.toDomain() }
    }

    /**
     * The stored notifications change only once the server has taken the change.
     */
    override suspend fun markNotificationsAsRead(notificationIds: List<String>): OctopusResult<Unit, *> = call {
        notificationService.markNotificationsAsRead(notificationIds)
        // The ids are passed in chunks by the helper, so a long list stays within SQLite's
        // bound-variable limit.
        notificationDao.updateNotificationsReadStatusChunked(notificationIds, isRead = true)
        Unit
    }

    private fun NotificationServiceProto.Notification.toEntity() = NotificationEntity(
        id = id,
        text = text,
        createdAt = createdAt,
        isRead = isRead,
        linkPath = linkPath.takeIf { hasLinkPath() && it.isNotEmpty() },
    )

    private fun NotificationEntity.toDomain() = Notification(
        id = id,
        text = text,
        creationDate = Date(createdAt),
        isRead = isRead,
        linkPath = linkPath,
    )
}
