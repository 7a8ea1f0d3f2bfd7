package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/**
 * Why a profile update was refused.
 */
sealed interface ProfileUpdateError : ServerError {
    sealed interface PictureError : ProfileUpdateError {
        data class Unknown(override val errorMessage: String) : PictureError
    }

    /**
     * A nickname or bio the server refused, e.g. one already taken.
     */
    data class Other(override val errorMessage: String) : ProfileUpdateError
}
