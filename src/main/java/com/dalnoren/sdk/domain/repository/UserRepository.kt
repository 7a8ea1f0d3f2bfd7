package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.User

interface UserRepository {
    suspend fun getUser(): User?

    /**
     * Sends the push notifications token to the server if it changed since it was last sent.
     */
    suspend fun checkPushNotificationsToken()
}
