/*
 * Text length failures carrying the measured length and the bound that was broken; the message is
 * nullable and passed in by the caller.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.common.UiText

internal sealed class TextValidationError(
    override val message: UiText?,
) : ValidationError(message) {
    data class TooShort(
        val length: Int,
        val minLength: Int,
        override val message: UiText?,
    ) : TextValidationError(message)

    data class TooLong(
        val length: Int,
        val maxLength: Int,
        override val message: UiText?,
    ) : TextValidationError(message)
}
