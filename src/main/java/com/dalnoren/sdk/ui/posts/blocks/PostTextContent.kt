/*
 * Renders a post's body text in either its original or translated form, optionally ellipsized,
 * inside a selection container that is told whether the text was cut. Three previews cover the
 * full, ellipsized and URL-containing cases.
 */
package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.lineHeight150Trimmed
import com.dalnoren.sdk.ui.components.BodySelectionContainer
import com.dalnoren.sdk.ui.utils.rememberBody
import com.dalnoren.sdk.ui.utils.TextTruncation

/**
 * Post body text. Optionally uses ellipsized truncation vs full text.
 * [text] can be original or translation based on [showOriginal].
 */
@Composable
fun PostTextContent(
    text: TranslatableText,
    showOriginal: Boolean,
    ellipsized: Boolean,
    modifier: Modifier = Modifier
) {
    // The string shown depends on showOriginal, so flipping that flag swaps which version of the
    // post is laid out.
    val displayText = text.getText(showOriginal)
    // Returning early emits nothing for an empty string, so a post without body text leaves no
    // padded blank row behind.
    if (displayText.isEmpty()) return
    // Truncation is requested only when ellipsized is true, and null asks for the whole text. The
    // result supplies both the string to show and whether it was cut.
    val body = rememberBody(
        displayText,
        truncation = if (ellipsized) TextTruncation.Content else null
    )
    // body.isTruncated is handed to the container so it sees the same truncation state that
    // produced body.value.
    BodySelectionContainer(body.isTruncated) {
        // The caller's modifier comes first in the chain, so it wraps the full-width area padded
        // 16dp horizontally and 4dp vertically rather than sitting inside that padding.
        Text(
            text = body.value,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            color = OctopusTheme.colorScheme.gray900,
            style = OctopusTheme.typography.body2.lineHeight150Trimmed
        )
    }
}

/**
 * showOriginal is passed on as getText's displayTranslation: with true this shows the shorter French
 * translation, not the three-line original.
 */
@Preview
@Composable
private fun PostTextContentFullPreview() {
    OctopusTheme {
        PostTextContent(
            text = TranslatableText(
                originalLanguage = "en",
                originalText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.\nSed do eiusmod tempor incididunt ut labore et dolore magna aliqua.\nUt enim ad minim veniam, quis nostrud exercitation ullamco laboris.",
                translationLanguage = "fr",
                translatedText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
            ),
            showOriginal = true,
            ellipsized = false
        )
    }
}

/**
 * A four-line original is passed with ellipsized true so the truncated rendering can be checked
 * against the full preview above.
 */
@Preview
@Composable
private fun PostTextContentEllipsizedPreview() {
    OctopusTheme {
        PostTextContent(
            text = TranslatableText(
                originalLanguage = "en",
                originalText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.\nSed do eiusmod tempor incididunt ut labore et dolore magna aliqua.\nUt enim ad minim veniam, quis nostrud exercitation ullamco laboris.\nNisi ut aliquip ex ea commodo consequat.",
                translationLanguage = "fr",
                translatedText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
            ),
            showOriginal = true,
            ellipsized = true
        )
    }
}

/**
 * The text starts with a URL and is long enough to wrap, to show truncation applied to text that
 * contains a URL.
 */
@Preview
@Composable
private fun PostTextContentEllipsizedWithLinkPreview() {
    OctopusTheme {
        PostTextContent(
            text = TranslatableText(
                originalLanguage = "en",
                originalText = "Check https://community.example for more info.\nThis paragraph is longer so the text wraps and shows ellipsis.",
                translationLanguage = "fr",
                translatedText = "Consultez https://community.example."
            ),
            showOriginal = true,
            ellipsized = true
        )
    }
}
