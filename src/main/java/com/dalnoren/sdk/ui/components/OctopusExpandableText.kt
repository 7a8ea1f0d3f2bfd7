package com.dalnoren.sdk.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.utils.Ellipsis
import com.dalnoren.sdk.ui.utils.TextTruncation
import com.dalnoren.sdk.ui.utils.buildAnnotatedString
import com.dalnoren.sdk.ui.utils.ellipsized

/**
 * A text composable that expands/collapses when clicked.
 * Used for displaying long content that can be toggled between truncated and full view.
 *
 * @param text The content text to display
 * @param modifier Modifier to be applied to the Text composable
 * @param style Typography style for the text
 * @param color Text color
 * @param expandable When false, disables the "See less" functionality
 */
@Composable
fun OctopusExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = OctopusTheme.typography.body2,
    color: Color = OctopusTheme.colorScheme.gray900,
    expandable: Boolean = true,
) {
    // Truncation is recomputed only when the text changes, not on every recomposition.
    val ellipsized = remember(text) {
        text.ellipsized(TextTruncation.Summary)
    }
    val isTruncated = ellipsized.isTruncated

    // Keyed on the shortened value so a new text resets the toggle, and saved so it survives
    // configuration changes. It starts true only for text over the summary limit, so long text
    // first appears shortened.
    var isCollapsed by rememberSaveable(ellipsized.value) { mutableStateOf(isTruncated) }

    // True here means the shortened text is shown; false shows the full text.
    val displayText = if (isCollapsed) ellipsized.value else text
    // No marker for text under the limit; the shortened form gets "more", the full form gets
    // "less" unless expandable is false.
    val ellipsisType = when {
        !isTruncated -> null
        isCollapsed -> Ellipsis.More
        expandable -> Ellipsis.Less
        else -> null
    }
    val annotatedText = buildAnnotatedString(
        text = displayText,
        ellipsis = ellipsisType,
        linkify = false,
    )

    // Text under the limit gets no click handler, so it can never toggle. For longer text the
    // whole Text toggles on click; with expandable false, the full text no longer collapses.
    val clickModifier = if (!isTruncated || (!expandable && !isCollapsed)) Modifier else Modifier.clickable {
        isCollapsed = !isCollapsed
    }

    // Size changes between the shortened and full forms are animated.
    Text(
        text = annotatedText,
        modifier = modifier
            .then(clickModifier)
            .animateContentSize(),
        style = style,
        color = color,
    )
}

@Preview
@Composable
private fun OctopusExpandableTextPreview() {
    val shortText = "This is a short text that doesn't need expansion."

    val longText = """
        Imagine a surface that can adapt dynamically to satisfy the conflicting 
        needs of different people at the exact same time: an open-plan family living 
        room where parents want quiet, couples want intimacy, and children want 
        freedom of movement.
    """.trimIndent()

    OctopusTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            OctopusText(
                "See more/less",
                style = OctopusTheme.typography.subtitle1,
                color = OctopusTheme.colorScheme.gray500
            )

            OctopusExpandableText(
                text = shortText,
                style = OctopusTheme.typography.body2
            )

            OctopusExpandableText(
                text = longText,
                style = OctopusTheme.typography.body2
            )

            OctopusText(
                "See less not clickable",
                style = OctopusTheme.typography.subtitle1,
                color = OctopusTheme.colorScheme.gray500
            )

            OctopusExpandableText(
                text = shortText,
                style = OctopusTheme.typography.body2,
                expandable = false,
            )

            OctopusExpandableText(
                text = longText,
                style = OctopusTheme.typography.body2,
                expandable = false,
            )

            OctopusText(
                "Custom style",
                style = OctopusTheme.typography.subtitle1,
                color = OctopusTheme.colorScheme.gray500
            )

            OctopusExpandableText(
                text = longText,
                style = OctopusTheme.typography.h2,
                color = OctopusTheme.colorScheme.primary
            )
        }
    }
}
