package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/**
 * Why a guest account could not be made.
 */
sealed interface GuestError : ServerError {
    data class UserBanned(override val errorMessage: String) : GuestError
    data class Unknown(override val errorMessage: String) : GuestError
}
