package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/**
 * Why signing in with the host app's user token was refused.
 */
sealed interface ClientUserError : ServerError {
    data class UserBanned(override val errorMessage: String) : ClientUserError
    data class Other(override val errorMessage: String) : ClientUserError
}
