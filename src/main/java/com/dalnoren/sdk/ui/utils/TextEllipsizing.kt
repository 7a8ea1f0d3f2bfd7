/*
 * Cuts text to a TextTruncation's caps, trims whitespace at both ends and reports whether
 * non-blank text was dropped. The String version normalizes line breaks, runs the AnnotatedString
 * version, then unwraps the text.
 */
@file:JvmName("TextTruncationKt")

package com.dalnoren.sdk.ui.utils

import androidx.compose.ui.text.AnnotatedString

internal fun String.normalizeLineSeparators(): String =
    this
        .replace("\r\n", "\n")
        .replace('\r', '\n')

internal fun AnnotatedString.ellipsized(truncation: TextTruncation): EllipsizedText<AnnotatedString> {
    val limit = minOf(truncation.maxLength, length)

    // Find where the Nth line ends, if any.
    val breakAt =
        text
            .substring(0, limit)
            .indices
            .filter {
                // With maxLines 2 and newlines at 5 and 12, breakAt is 12. With fewer newlines
                // than that, breakAt falls back to limit.
                text[it] == '\n'
            }.getOrNull(truncation.maxLines - 1)
            ?: limit

    val start = (0 until breakAt).firstOrNull { !text[it].isWhitespace() } ?: breakAt
    // Do not split a high surrogate/low surrogate pair.
    val adjustedEnd = if (breakAt > start && text[breakAt - 1].isHighSurrogate()) breakAt - 1 else breakAt
    // Trailing whitespace is dropped. All-blank input gives an empty value.
    val end = (start until adjustedEnd).lastOrNull { !text[it].isWhitespace() }?.plus(1) ?: start

    // Whitespace cut off after breakAt does not count as truncation.
    return EllipsizedText(
        value = subSequence(start, end),
        isTruncated = (breakAt until text.length).any { !text[it].isWhitespace() },
    )
}

internal fun String.ellipsized(truncation: TextTruncation): EllipsizedText<String> {
    val trimmed = AnnotatedString(normalizeLineSeparators()).ellipsized(truncation)
    return EllipsizedText(value = trimmed.value.text, isTruncated = trimmed.isTruncated)
}
