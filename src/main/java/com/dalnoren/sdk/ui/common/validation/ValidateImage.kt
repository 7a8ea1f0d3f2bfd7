/*
 * Checks image dimensions in a fixed order: the shorter side first, then the aspect ratio,
 * returning the first failure or null.
 */
package com.dalnoren.sdk.ui.common.validation

import android.util.Size
import kotlin.math.max
import kotlin.math.min

/**
 * Checks that an image's shorter side is at least [minSize] and that its aspect ratio
 * does not exceed [maxRatio].
 */
internal class ValidateImage constructor(
    private val minSize: Int = 50,
    private val maxRatio: Float = 32.0f / 9.0f,
    private val maxRatioText: String = "32:9",
) {
    operator fun invoke(imageSize: Size): PictureValidationError? {
        val minImageSize = min(imageSize.height, imageSize.width)
        val maxImageSize = max(imageSize.height, imageSize.width)
        // The side check runs first, so a tiny image is reported as SideTooSmall whatever its
        // ratio.
        return if (minImageSize < minSize) {
            PictureValidationError.SideTooSmall(
                maxRatioString = maxRatioText,
                minSize = minSize,
            )
        } else if (maxImageSize.toFloat().div(minImageSize) > maxRatio) {
            // Example with defaults: 1920x500 gives 3.84, above 32/9 ≈ 3.56, so it fails; 3200x900
            // equals the limit exactly and passes, since only a larger ratio fails.
            return PictureValidationError.RatioTooBig(
                maxRatioString = maxRatioText,
                minSize = minSize,
            )
        } else {
            null
        }
    }
}
