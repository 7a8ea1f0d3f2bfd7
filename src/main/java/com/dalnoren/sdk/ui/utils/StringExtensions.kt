@file:JvmName("StringExtensionsKt")

package com.dalnoren.sdk.ui.utils

import android.graphics.Color as AndroidColor
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import kotlin.text.MatchResult
import kotlin.text.Regex

/**
 * Converts a CSS-style hex color string (e.g. `"#FF5500"`) to a Compose [Color].
 */
internal fun String.toColor(): Color = Color(AndroidColor.parseColor(this))

/**
 * Derives a deterministic light color from a string, based on its hash code.
 */
internal fun String.toUserColor(): Color {
    // String.hashCode depends only on the characters, so the same name always gets the same color
    // from run to run.
    val hash = hashCode()
    // Each component takes one byte of the hash, reduced to 0..127 and then shifted to 128..255
    // so the resulting color stays light.
    val r = (128 + (kotlin.math.abs(hash and 0xFF) % 128)) / 255f
    // Worked example: a byte of 0x00 gives 128/255 ≈ 0.50 and 0xFF gives (128 + 127)/255 = 1.0, so
    // each component stays within 0.50..1.0.
    val g = (128 + (kotlin.math.abs(hash shr 8 and 0xFF) % 128)) / 255f
    val b = (128 + (kotlin.math.abs(hash shr 16 and 0xFF) % 128)) / 255f
    return Color(r, g, b)
}

/**
 * Extracts up to [count] uppercase initials from the string.
 * E.g. `"Jane Doe".toInitials()` → `"J"`, `toInitials(2)` → `"JD"`.
 */
internal fun String.toInitials(count: Int = 1): String =
    split(" ").take(count).mapNotNull { it.firstOrNull()?.toString()?.uppercase() }.joinToString("")

// region Rich Text & Linkify

private enum class MarkdownPattern { Link, BoldStar, BoldUnderscore, ItalicStar, ItalicUnderscore }

private val MARKDOWN_PATTERNS = listOf(
    // Markdown link [text](url): capture text and URL separately
    MarkdownPattern.Link to Regex("""\[([^]]+)]\(([^)]+)\)"""),
    // **bold**
    MarkdownPattern.BoldStar to Regex("""\*\*(.+?)\*\*"""),
    // __bold__ with word boundaries: prevents matching snake_case identifiers
    MarkdownPattern.BoldUnderscore to Regex("""(?<![\p{L}\p{N}])__(.+?)__(?![\p{L}\p{N}])"""),
    // *italic*; checked after **bold** to avoid matching inside bold markers
    MarkdownPattern.ItalicStar to Regex("""\*(.+?)\*"""),
    // _italic_ with word boundaries: prevents matching URL slugs and identifiers
    MarkdownPattern.ItalicUnderscore to Regex("""(?<![\p{L}\p{N}])_(.+?)_(?![\p{L}\p{N}])""")
)

/**
 * Appends rich text with optional Markdown and Linkify processing.
 *
 * - When [markdown] is false, plain text is appended as-is (after optional Linkify).
 * - When [markdown] is true, Markdown tokens are parsed first:
 *   - `**bold**` / `__bold__` applies a bold [SpanStyle]
 *   - `*italic*` / `_italic_` applies an italic [SpanStyle]
 *   - `[text](url)` creates a Compose [LinkAnnotation] with the URL
 * - Plain text segments are further processed by Linkify (if [linkify] is true).
 */
internal fun AnnotatedString.Builder.appendRichText(
    text: String,
    linkify: Boolean = true,
    markdown: Boolean = true,
    linkStyle: SpanStyle
) {
    // Without markdown, asterisks, underscores and brackets stay literal, and only Linkify runs.
    if (!markdown) {
        appendLinkifiedSegment(text, linkify, linkStyle)
        return
    }

    var remaining = text

    // Each pass consumes a prefix plus one match, and every pattern needs delimiters, so a match
    // is never empty and the loop ends.
    while (remaining.isNotEmpty()) {
        // Find the earliest matching markdown pattern in the remaining text
        var best: Pair<MatchResult, MarkdownPattern>? = null

        for ((pattern, regex) in MARKDOWN_PATTERNS) {
            val match = regex.find(remaining) ?: continue
            // Strict less-than sends ties to the earlier list entry, so at the same start a link
            // beats bold and **bold** beats *italic*.
            if (best == null || match.range.first < best.first.range.first) {
                best = match to pattern
            }
        }

        if (best == null) {
            // No more markdown: process the rest as plain text
            appendLinkifiedSegment(remaining, linkify, linkStyle)
            break
        }

        val (bestMatch, bestPattern) = best

        // Append the plain text before the matched pattern (Linkify processed)
        if (bestMatch.range.first > 0) {
            // Only the text between matches goes through Linkify; styled and link text is appended
            // without it.
            appendLinkifiedSegment(remaining.substring(0, bestMatch.range.first), linkify, linkStyle)
        }

        // Apply the transformation that corresponds to the matched pattern
        when (bestPattern) {
            // The captured inner text is appended as-is, so markdown nested inside it is not
            // parsed again.
            MarkdownPattern.BoldStar, MarkdownPattern.BoldUnderscore -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(bestMatch.groupValues[1])
            }

            MarkdownPattern.ItalicStar, MarkdownPattern.ItalicUnderscore -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                append(bestMatch.groupValues[1])
            }

            MarkdownPattern.Link -> {
                val linkText = bestMatch.groupValues[1]
                val linkUrl = bestMatch.groupValues[2]
                // The offset is taken before appending so the link annotation covers exactly the
                // visible link text, not the URL.
                val start = this.length
                append(linkText)
                addLink(LinkAnnotation.Url(linkUrl, TextLinkStyles(style = linkStyle)), start, this.length)
            }
        }

        // Continue processing the remaining text after the match
        remaining = remaining.substring(bestMatch.range.last + 1)
    }
}

/** Appends a text segment, applying Linkify link detection if [linkify] is enabled. */
private fun AnnotatedString.Builder.appendLinkifiedSegment(
    text: String,
    linkify: Boolean,
    linkStyle: SpanStyle
) {
    if (!linkify) {
        append(text)
        return
    }

    // Linkify offsets are relative to the segment, and adding the builder length from before the
    // append maps them. For example, a builder length of 10 and a URL at 4..20 give 14..30.
    val start = length
    append(text)
    val spannable = SpannableString(text)
    // Only web URLs and email addresses are detected; phone numbers stay plain text.
    Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        addLink(
            LinkAnnotation.Url(span.url, TextLinkStyles(style = linkStyle)),
            start + spannable.getSpanStart(span),
            start + spannable.getSpanEnd(span)
        )
    }
}

/**
 * Builds an [AnnotatedString] from plain text with rich-text formatting.
 *
 * - If [ellipsis] is set, appends the ellipsis text ("Read more" / "Read less") at the end.
 * - If [markdown] is enabled, Markdown tokens are stripped and converted into styled spans.
 * - If [linkify] is enabled, bare URLs are wrapped in [LinkAnnotation]s.
 *
 * @param text The raw input string (may contain Markdown if [markdown] is true).
 * @param ellipsis If non-null, appends the corresponding ellipsis text.
 * @param style The [SpanStyle] applied to the ellipsis text.
 * @param linkify When true, bare URLs become clickable links styled with [linkStyle].
 * @param markdown When true, Markdown tokens are parsed. When false, text is treated as plain
 *   except for Linkify link detection (if enabled). Defaults to [linkify].
 * @param linkStyle The [SpanStyle] applied to link annotations.
 */
@Composable
internal fun buildAnnotatedString(
    text: String,
    ellipsis: Ellipsis?,
    style: SpanStyle = SpanStyle(color = OctopusTheme.colorScheme.gray500, fontWeight = FontWeight.Medium),
    linkify: Boolean,
    markdown: Boolean = linkify,
    linkStyle: SpanStyle = SpanStyle(color = OctopusTheme.colorScheme.link, textDecoration = TextDecoration.Underline)
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // linkify and markdown are passed by position, so swapping them would swap the two behaviours.
    builder.appendRichText(text, linkify, markdown, linkStyle)

    ellipsis?.let {
        builder.withStyle(style) {
            when (ellipsis) {
                // The ellipsis goes after the body and uses style. More adds a leading "... " and
                // Less only a space. The stringResource calls are why this function is
                // @Composable.
                Ellipsis.More -> append("... ${stringResource(R.string.common_read_more)}")
                Ellipsis.Less -> append(" ${stringResource(R.string.common_read_less)}")
            }
        }
    }

    return builder.toAnnotatedString()
}

// endregion Rich Text & Linkify
