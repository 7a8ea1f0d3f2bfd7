/*
 * Builds one annotated string from the text and shows it in a single Material Text. Bracketed runs
 * become underlined spans in the theme's link colour, and every other character is copied as it
 * stands.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * A text whose parts written in square brackets are links: the first bracketed part runs the first
 * of [onClicks], the second the second, and so on. The brackets are not shown.
 */
@Composable
internal fun OctopusLinkedText(
    text: String,
    onClicks: List<() -> Unit>,
    modifier: Modifier = Modifier,
    color: Color = OctopusTheme.colorScheme.gray900,
    textAlign: TextAlign? = null,
    style: TextStyle = OctopusTheme.typography.body2,
) {
    val linkStyles = TextLinkStyles(SpanStyle(color = OctopusTheme.colorScheme.link, textDecoration = TextDecoration.Underline))
    val annotated = buildAnnotatedString {
        var start = 0
        // The pattern matches an opening bracket, any run without a closing bracket, then the
        // closing bracket. So "Read [terms] and [privacy]" shows "Read terms and privacy", with
        // link0 and link1.
        Regex("\\[([^]]*)]").findAll(text).forEachIndexed { index, match ->
            append(text.substring(start, match.range.first))
            // When there are more bracketed parts than callbacks, each extra part is shown as
            // plain text without its brackets. Callbacks beyond the count of bracketed parts are
            // never used.
            val onClick = onClicks.getOrNull(index)
            if (onClick != null) {
                withLink(LinkAnnotation.Clickable("link$index", linkStyles) { onClick() }) { append(match.groupValues[1]) }
            } else {
                append(match.groupValues[1])
            }
            // range.last is inclusive, so adding 1 resumes just after the closing bracket.
            start = match.range.last + 1
        }
        // Appends the tail after the last match, or the whole text when it has no brackets.
        append(text.substring(start))
    }
    Text(text = annotated, modifier = modifier, color = color, textAlign = textAlign, style = style)
}
