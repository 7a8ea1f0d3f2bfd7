package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

/**
 * Why a vote was refused, as the server words it.
 */
sealed interface PollVoteError : ServerError {
    data class Unknown(override val errorMessage: String) : PollVoteError
}
