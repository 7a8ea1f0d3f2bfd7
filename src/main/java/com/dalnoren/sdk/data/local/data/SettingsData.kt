package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * Device settings of the SDK. The notifications part is also observed on its own.
 */
@Serializable
data class SettingsData(
    val notifications: Notifications = Notifications(),
) {
    /**
     * The push token the host gave last, and the one the server has already received; they differ
     * until the token is sent.
     */
    @Serializable
    data class Notifications(
        val pushToken: String? = null,
        val sentPushToken: String? = null,
    )
}
