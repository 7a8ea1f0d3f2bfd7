/*
 * Lists the picture checks that can fail, each carrying a user-facing message built from the ratio
 * text and the minimum side length.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText

internal sealed class PictureValidationError(
    override val message: UiText,
) : ValidationError(message) {
    /**
     * Both cases use the same string resource and arguments, so the user sees the same text
     * whichever check failed.
     */
    data class RatioTooBig(
        val maxRatioString: String,
        val minSize: Int,
    ) : PictureValidationError(
        message = UiText.StringResource(
            resId = R.string.picture_selection_error_max_ratio_min_size,
            args = listOf(maxRatioString, minSize),
        ),
    )

    data class SideTooSmall(
        val maxRatioString: String,
        val minSize: Int,
    ) : PictureValidationError(
        message = UiText.StringResource(
            resId = R.string.picture_selection_error_max_ratio_min_size,
            args = listOf(maxRatioString, minSize),
        ),
    )
}
