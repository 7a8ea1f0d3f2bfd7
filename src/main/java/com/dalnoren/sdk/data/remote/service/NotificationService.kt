package com.dalnoren.sdk.data.remote.service

import com.dalnoren.NotificationServiceGrpcKt
import com.dalnoren.NotificationServiceProto
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.setNotificationSettingsRequest

/**
 * Push-notification settings of the current user.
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
}
