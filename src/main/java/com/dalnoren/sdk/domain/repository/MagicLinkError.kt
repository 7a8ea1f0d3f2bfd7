package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/**
 * Why a sign-in link could not be sent or used. NotValidatedYet means the user has not opened it
 * yet, so asking again later may succeed.
 */
sealed interface MagicLinkError : ServerError {
    data class EmailInvalid(override val errorMessage: String) : MagicLinkError
    data class UserBanned(override val errorMessage: String) : MagicLinkError
    data class NotValidatedYet(override val errorMessage: String) : MagicLinkError
    data class Unknown(override val errorMessage: String) : MagicLinkError
}
