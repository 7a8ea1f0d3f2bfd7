/*
 * Sends the current user's notification requests as unary gRPC calls through a stub created lazily
 * from the client's unary channel, and returns each raw response unmapped. The settings request is
 * built with the generated Kotlin DSL, the others with Java-style builders. Only the stub is kept
 * between calls.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.NotificationServiceGrpcKt
import com.dalnoren.NotificationServiceProto
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.setNotificationSettingsRequest

/**
 * The current user's notifications and push-notification settings.
 */
class NotificationService(
    private val grpcClient: OctopusGrpcClient,
) {
    /* Service stub */
    private val serviceStub: NotificationServiceGrpcKt.NotificationServiceCoroutineStub by lazy {
        NotificationServiceGrpcKt.NotificationServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun setNotificationSettings(
        settings: NotificationServiceProto.NotificationSettings,
    ): NotificationServiceProto.SetNotificationSettingsResponse {
        return serviceStub.setNotificationSettings(
            request = setNotificationSettingsRequest {
                this.settings = settings
            }
        )
    }

    suspend fun getNotifications(): NotificationServiceProto.GetNotificationsResponse {
        return serviceStub.getNotifications(
            request = NotificationServiceProto.GetNotificationsRequest.getDefaultInstance()
        )
    }

    suspend fun markNotificationsAsRead(
        notificationIds: List<String>,
    ): NotificationServiceProto.MarkNotificationsAsReadResponse {
        return serviceStub.markNotificationsAsRead(
            request = NotificationServiceProto.MarkNotificationsAsReadRequest.newBuilder()
                .addAllNotificationIds(notificationIds)
                .build()
        )
    }
}
