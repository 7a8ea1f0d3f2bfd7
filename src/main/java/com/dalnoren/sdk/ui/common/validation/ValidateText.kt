/*
 * Validates text length against an inclusive range and returns TooShort, TooLong or null. The
 * first overload builds the range from a mandatory flag and a maximum, then hands off to the
 * second, which lets callers choose the bounds and message builders.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText

internal class ValidateText {
    operator fun invoke(
        text: String,
        mandatory: Boolean = true,
        maxLength: Int = Int.MAX_VALUE,
    ): TextValidationError? {
        // mandatory makes the minimum 1, so an empty string fails; with maxLength 10, "" gives
        // TooShort with minLength 1.
        return invoke(
            text = text,
            lengthRange = IntRange(
                start = if (mandatory) 1 else 0,
                endInclusive = maxLength,
            ),
        )
    }

    operator fun invoke(
        text: String,
        lengthRange: IntRange = IntRange(0, Int.MAX_VALUE),
        tooShortMessage: (length: Int, minLength: Int) -> UiText.StringResource = { _, _ ->
            UiText.StringResource(R.string.error_text_too_short)
        },
        tooLongMessage: (length: Int, maxLength: Int) -> UiText.StringResource = { length, maxLength ->
            UiText.StringResource(
                resId = R.string.error_text_too_long_current_length_max_length,
                args = listOf(length, maxLength),
            )
        },
    ): TextValidationError? {
        val length = text.length

        // For a non-negative length this means length is below the minimum, so the short case is
        // checked first.
        if (length in 0 until lengthRange.first) {
            return TextValidationError.TooShort(
                length = length,
                minLength = lengthRange.first,
                message = tooShortMessage(length, lengthRange.first),
            )
        }

        // Any length that gets here is at least the minimum, so being outside the range means
        // above lastTooLong; for example, 12 characters against 1..10 reports length 12 and
        // maxLength 10.
        if (length !in lengthRange) {
            return TextValidationError.TooLong(
                length = length,
                maxLength = lengthRange.last,
                message = tooLongMessage(length, lengthRange.last),
            )
        }

        return null
    }
}
