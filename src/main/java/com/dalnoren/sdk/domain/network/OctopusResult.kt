package com.dalnoren.sdk.domain.network

/**
 * Outcome of a repository call: the data on success, otherwise either the server's validation
 * errors or a connection failure. Both type parameters are covariant, so a fake that never fails
 * can return OctopusResult<T, Nothing>.
 */
sealed interface OctopusResult<out T, out E> {

    data class Success<out T>(val data: T) : OctopusResult<T, Nothing>

    sealed interface Failure<out E> : OctopusResult<Nothing, E> {

        /**
         * The server refused the request; errors holds one entry per rejected field or rule.
         */
        data class InvalidArguments<out E>(val errors: List<E>) : Failure<E> {
            constructor(error: E) : this(listOf(error))
        }

        /**
         * The request did not get a usable answer; these carry no typed error.
         */
        sealed interface Connection : Failure<Nothing>

        data object NoNetwork : Connection

        data object ContentUnavailable : Connection

        data class UserNotAuthenticated(val description: String?) : Connection

        data class PermissionDenied(val description: String?) : Connection

        data class StatusError(
            val code: Int,
            val description: String?,
            val cause: Throwable?,
        ) : Connection
    }
}

/**
 * Any failure, whatever its kind, gives null.
 */
fun <T> OctopusResult<T, *>.getOrNull(): T? = (this as? OctopusResult.Success)?.data
