/*
 * Checks a string against a fixed email pattern, returning InvalidFormat when it does not match
 * and null when it does.
 */
package com.dalnoren.sdk.ui.common.validation

internal class ValidateEmail {
    private val emailRegex: Regex by lazy { Regex("^[A-Za-z][A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]+$") }

    operator fun invoke(text: String): EmailValidationError? {
        return when (text.matches(emailRegex)) {
            false -> EmailValidationError.InvalidFormat
            true -> null
        }
    }
}
