package com.dalnoren.sdk.domain.network

/**
 * An error the server explains with a message meant for the user.
 */
interface ServerError {
    val errorMessage: String
}

/**
 * Only the first error's message is kept; an empty list gives null.
 */
fun getErrorMessage(errors: List<ServerError>): String? = errors.firstOrNull()?.errorMessage

/**
 * Both forms compile to the same JVM signature, so this one gets another JVM name.
 */
@JvmName("getErrorMessageOfList")
fun List<ServerError>.getErrorMessage(): String? = getErrorMessage(this)
