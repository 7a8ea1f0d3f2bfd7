package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/**
 * Why a profile update was refused.
 */
sealed interface ProfileUpdateError : ServerError {
    sealed interface PictureError : ProfileUpdateError {
        data class Unknown(override val errorMessage: String) : PictureError
    }
}
