/*
 * Gives the stored user in domain form, asks the server whether the user may access the community,
 * and registers the push token with the notification service. getUser reads UserDataStore and maps
 * through UserMapper. checkPushNotificationsToken compares the token in settings with the last one
 * the server accepted. It records the new token as sent only after the call succeeds.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.NotificationServiceProto
import com.dalnoren.sdk.data.local.datastore.SettingsDataStore
import com.dalnoren.sdk.data.local.datastore.UserDataStore
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getOrNull
import com.dalnoren.sdk.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class UserRepositoryImpl(
    private val userDataStore: UserDataStore,
    private val settingsDataStore: SettingsDataStore,
    private val userMapper: UserMapper,
    private val userService: UserService,
    private val notificationService: NotificationService,
) : UserRepository {
    override suspend fun getUser(): User? =
        userDataStore.userFlow.first()?.let { with(userMapper) { it.toDomain() } }

    /**
     * Cold flow: each collector makes its own canAccessCommunity call and gets exactly one value,
     * null when the result has no value.
     */
    override val userConfigFlow: Flow<UserConfig?> = flow {
        emit(call { userService.canAccessCommunity() }.getOrNull()?.let { UserConfig(it.canAccessCommunity) })
    }

    /**
     * The token counts as sent only once the server took it, so a failed call is tried again at
     * the next check.
     */
    override suspend fun checkPushNotificationsToken() {
        val notifications = settingsDataStore.notificationsFlow.first()
        val token = notifications.pushToken ?: return
        // Skips the call when this exact token was already accepted. A changed token differs from
        // sentPushToken and goes out.
        if (token == notifications.sentPushToken) return
        // Sending a token always marks push notifications as enabled on the server.
        val settings = NotificationServiceProto.NotificationSettings.newBuilder()
            .setPushNotificationsEnabled(true)
            .setPushToken(token)
            .build()
        if (call { notificationService.setNotificationSettings(settings) } is OctopusResult.Success) {
            settingsDataStore.updateSettings { it.copy(notifications = it.notifications.copy(sentPushToken = token)) }
        }
    }
}
