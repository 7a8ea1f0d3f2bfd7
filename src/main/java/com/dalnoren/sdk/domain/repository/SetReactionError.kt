/*
 * The two ways setting a reaction can fail, each exposing the errorMessage that ServerError
 * requires.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed interface SetReactionError : ServerError {
    /**
     * The content reacted to no longer exists.
     */
    data object PostNotFound : SetReactionError {
        /**
         * A fixed message, since this object carries no text from the server.
         */
        override val errorMessage: String = "Content not found"
    }

    data class ReactionError(override val errorMessage: String) : SetReactionError
}
