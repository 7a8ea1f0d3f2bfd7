/*
 * Runs a repository call and turns its outcome into an OctopusResult, so gRPC status failures do
 * not escape as exceptions. All four wrappers share one body: the block's return value becomes
 * Success, any Exception is logged, a StatusException is mapped by its status code to a Failure,
 * and every other exception is rethrown unchanged. The forms differ only in whether the block runs
 * with a mapper as its receiver, and whether the caller picks the error type or gets ServerError.
 * Because they are inline, the block can call suspend functions when the wrapper is used inside a
 * coroutine.
 */
package com.dalnoren.sdk.data.utils

import android.util.Log
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import io.grpc.Status
import io.grpc.StatusException

/// Wraps a repository operation with validation: returns
/// `Success(value)` on success. A gRPC status error is folded into a non-exceptional
/// [OctopusResult]; any other exception is rethrown.
internal inline fun <Result, ValidationError : ServerError, Mapper> callWithValidation(
    mapper: Mapper,
    block: Mapper.() -> Result,
): OctopusResult<Result, ValidationError> = try {
    // The mapper is the block's receiver, so the block can use the mapper's members without naming
    // it.
    OctopusResult.Success(data = mapper.block())
} catch (error: Exception) {
    // The exception is passed to Log.e as well as its message, so its stack trace is logged before
    // it is mapped or rethrown.
    Log.e("OctopusRepository", "Error + ${error.message}", error)
    // Only StatusException is mapped. Any other Exception, including a coroutine
    // CancellationException, is rethrown by the else branch after logging, so the caller still
    // sees it.
    when (error) {
        is StatusException -> {
            // An empty description becomes null, so a status sent with "" reaches the failure as
            // null rather than as an empty message.
            val message = error.status
                .description
                ?.takeIf { description -> description.isNotEmpty() }
            // UNAVAILABLE and NOT_FOUND give failures that carry no message, while UNAUTHENTICATED
            // and PERMISSION_DENIED keep it. Any other code becomes a StatusError with its numeric
            // value; for example, DEADLINE_EXCEEDED gives code 4.
            when (error.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(message)
                else -> OctopusResult.Failure.StatusError(
                    code = error.status.code.value(),
                    description = message,
                    cause = error,
                )
            }
        }
        else -> throw error
    }
}

/**
 * This form has the same mapping as the mapper form, but the block has no receiver.
 * ValidationError is taken from the type the caller expects.
 */
internal inline fun <Result, ValidationError : ServerError> callWithValidation(
    block: () -> Result,
): OctopusResult<Result, ValidationError> = try {
    OctopusResult.Success(data = block())
} catch (error: Exception) {
    Log.e("OctopusRepository", "Error + ${error.message}", error)
    when (error) {
        is StatusException -> {
            val message = error.status
                .description
                ?.takeIf { description -> description.isNotEmpty() }
            when (error.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(message)
                else -> OctopusResult.Failure.StatusError(
                    code = error.status.code.value(),
                    description = message,
                    cause = error,
                )
            }
        }
        else -> throw error
    }
}

/// convenience forms not needing validation
internal inline fun <Result> call(
    block: () -> Result,
): OctopusResult<Result, ServerError> = try {
    // The error type is fixed to ServerError, so only Result has to be inferred.
    OctopusResult.Success(block())
} catch (error: Exception) {
    Log.e("OctopusRepository", "Error + ${error.message}", error)
    when (error) {
        is StatusException -> {
            val message = error.status
                .description
                ?.takeIf { description -> description.isNotEmpty() }
            when (error.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(message)
                else -> OctopusResult.Failure.StatusError(
                    code = error.status.code.value(),
                    description = message,
                    cause = error,
                )
            }
        }
        else -> throw error
    }
}
/**
 * Mapper-receiver form of call, with the same status-code mapping and rethrow rule as the other
 * wrappers.
 */
internal inline fun <Result, Mapper> call(
    mapper: Mapper,
    block: Mapper.() -> Result,
): OctopusResult<Result, ServerError> = try {
    OctopusResult.Success(mapper.block())
} catch (error: Exception) {
    Log.e("OctopusRepository", "Error + ${error.message}", error)
    when (error) {
        is StatusException -> {
            val message = error.status
                .description
                ?.takeIf { description -> description.isNotEmpty() }
            when (error.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(message)
                else -> OctopusResult.Failure.StatusError(
                    code = error.status.code.value(),
                    description = message,
                    cause = error,
                )
            }
        }
        else -> throw error
    }
}
