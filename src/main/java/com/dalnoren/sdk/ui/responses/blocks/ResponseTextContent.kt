/*
 * Renders the body text of a response, choosing the original or translated string through the
 * given flag and rendering nothing when that string is empty. When truncation is requested, the
 * string goes through rememberBody with TextTruncation.Content. The resulting truncation state is
 * handed to BodySelectionContainer, which wraps the styled Text.
 */
package com.dalnoren.sdk.ui.responses.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.TranslatableText
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.lineHeight150Trimmed
import com.dalnoren.sdk.ui.components.BodySelectionContainer
import com.dalnoren.sdk.ui.utils.rememberBody
import com.dalnoren.sdk.ui.utils.TextTruncation

@Composable
internal fun ResponseTextContent(
    text: TranslatableText,
    translated: Boolean,
    truncate: Boolean,
    modifier: Modifier = Modifier,
) {
    // Every later step works only on this string, so the translated flag alone decides which
    // version is measured, truncated and shown.
    val stringText = text.getText(translated)
    // Nothing to display for an empty text
    if (stringText.isEmpty()) return
    // A null truncation is passed when truncate is false, so the same remembered path serves both
    // cases and only the truncation argument differs.
    val bodyText = rememberBody(stringText, truncation = if (truncate) TextTruncation.Content else null)
    // The container receives whether rememberBody actually cut the text, not the truncate request,
    // so a short text with truncate true reports false here.
    BodySelectionContainer(bodyText.isTruncated) {
        // The start 12.dp and end 8.dp padding matches ResponseTranslationToggle, so the body and
        // the toggle under it line up horizontally.
        Text(
            text = bodyText.value,
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    end = 8.dp,
                    bottom = 2.dp,
                ),
            color = OctopusTheme.colorScheme.gray900,
            style = OctopusTheme.typography.body2.lineHeight150Trimmed,
        )
    }
}

/**
 * trimMargin keeps what follows each margin bar, so the lines holding only spaces become blank
 * lines inside a long truncated text.
 */
@Composable
private fun ResponseTextContentPreview() {
    OctopusTheme {
        ResponseTextContent(
            text = TranslatableText(
                originalText = """For me hazel is a brown color.
      |  
      |
      | I have hazel eyes, which are not quite green and not quite bronze, but a strange mixture of the two. While labeled hazel in the United States, they are regularly referred to as no color and given various unpleasant nicknames in Australia."""
                    .trimMargin(),
                originalLanguage = "en",
            ),
            translated = false,
            truncate = true,
        )
    }
}

/**
 * This preview matches the previous one plus a final URL line, which shows how a link at the end
 * of a truncated text is displayed.
 */
@Composable
private fun ResponseTextContentEllipsizedWithLinkPreview() {
    OctopusTheme {
        ResponseTextContent(
            text = TranslatableText(
                originalText = """For me hazel is a brown color.
      |  
      |
      | I have hazel eyes, which are not quite green and not quite bronze, but a strange mixture of the two. While labeled hazel in the United States, they are regularly referred to as no color and given various unpleasant nicknames in Australia.
      | See this inspiration: https://inspiration.example"""
                    .trimMargin(),
                originalLanguage = "en",
            ),
            translated = false,
            truncate = true,
        )
    }
}
