package com.dalnoren.sdk.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

/**
 * The body of a content as shown: cut by [truncation] (null keeps it whole), with links and
 * markdown styled, and "read more" after a cut text.
 */
@Composable
internal fun rememberBody(text: String, truncation: TextTruncation?): EllipsizedText<AnnotatedString> {
    val ellipsized = remember(text, truncation) {
        truncation?.let { text.ellipsized(it) } ?: EllipsizedText(text, isTruncated = false)
    }
    val body = buildAnnotatedString(
        text = ellipsized.value,
        ellipsis = if (ellipsized.isTruncated) Ellipsis.More else null,
        linkify = true,
    )
    return EllipsizedText(body, ellipsized.isTruncated)
}
