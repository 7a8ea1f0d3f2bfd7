package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getUser(): User?

    /**
     * The user's config as the server gives it when collected; null when it could not be fetched.
     */
    val userConfigFlow: Flow<UserConfig?>

    /**
     * Sends the push notifications token to the server if it changed since it was last sent.
     */
    suspend fun checkPushNotificationsToken()
}
