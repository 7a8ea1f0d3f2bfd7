package com.dalnoren.sdk.ui.utils

/**
 * Defines the truncation policy for text content.
 *
 * Truncation stops at whichever cap is hit first (line count or character count).
 *
 * @param maxLength Hard character cap applied before counting lines.
 * @param maxLines Maximum number of lines to display.
 */
data class TextTruncation(
    val maxLength: Int,
    val maxLines: Int,
) {
    /**
     * maxLines must be at least 1 because truncation looks up the (maxLines - 1)th newline. A
     * maxLength of 0 yields empty text.
     */
    init {
        require(maxLength >= 0) { "maxLength must be >= 0, was $maxLength" }
        require(maxLines >= 1) { "maxLines must be >= 1, was $maxLines" }
    }

    companion object {
        val Content = TextTruncation(maxLength = 200, maxLines = 4)
        val Summary = TextTruncation(maxLength = 140, maxLines = 2)
    }
}

/** A text cut by a [TextTruncation]; [isTruncated] tells whether anything was left out. */
internal data class EllipsizedText<T>(
    val value: T,
    val isTruncated: Boolean,
)
