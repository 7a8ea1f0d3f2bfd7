/*
 * Draws the summary bar under a post. On the left it shows either the reaction chips from
 * OctopusReactions or, when there are none, a tappable placeholder that opens a tooltip. On the
 * right it shows comment and view counts that pass taps to caller callbacks. The caller owns the
 * TooltipState, so this code only calls show() on it from a coroutine scoped to the composition.
 * Visible counts go through toCompactString for the current locale, while screen readers get the
 * full number. The opt-in is needed because TooltipState and rememberTooltipState are experimental
 * Material 3 APIs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusReactions
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.utils.getCurrentLocale
import com.dalnoren.sdk.ui.utils.toCompactString
import kotlinx.coroutines.launch

/**
 * Stateless apart from the remembered scope and click lambda. Counts and reactions come from the
 * caller, and the left section switches on whether reactions is empty, not on its counts.
 */
@Composable
internal fun PostAggregatedInfo(
    contentId: String,
    reactions: List<OctopusItem.ReactionCount>,
    reaction: OctopusItem.Reaction?,
    commentCount: Int,
    viewCount: Int,
    onCommentCountTap: () -> Unit,
    onViewCountTap: () -> Unit,
    tooltipState: TooltipState,
    modifier: Modifier = Modifier,
) {
    // TooltipState.show() is a suspend function, so a scope is needed to call it from a click.
    // This scope is cancelled when the bar leaves composition, which also cancels a pending show.
    val coroutineScope = rememberCoroutineScope()
    // The locale is read from LocalConfiguration, so a configuration change recomposes the bar and
    // reformats the compact counts.
    val currentLocale = getCurrentLocale(configuration = LocalConfiguration.current)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reactions section (left)
        if (reactions.isNotEmpty()) {
            // The user's own reaction, which may be null, is passed alongside the totals for the
            // same contentId.
            OctopusReactions(
                contentId = contentId,
                reactions = reactions,
                reaction = reaction,
            )
        } else {
            // Keyed on both the scope and the tooltip state, so recompositions reuse one lambda
            // instance until either of them changes. A new tooltipState from the caller therefore
            // gets a fresh lambda that shows the right tooltip.
            val onClick: () -> Unit = remember(coroutineScope, tooltipState) {
                {
                    coroutineScope.launch {
                        tooltipState.show()
                    }
                }
            }
            // The 44dp minimum height gives the placeholder a usable touch target even though its
            // text is only caption-sized.
            Box(
                modifier = Modifier
                    .clickable(
                        role = Role.Button,
                        onClick = onClick,
                    )
                    .defaultMinSize(minHeight = 44.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = stringResource(id = R.string.content_aggregated_info_reaction_count_empty),
                    color = OctopusTheme.colorScheme.gray700,
                    style = OctopusTheme.typography.caption1,
                )
            }
        }

        // The weighted spacer takes all free width, pushing the stats to the trailing edge. When
        // both counts are zero it simply fills the rest of the row.
        Spacer(modifier = Modifier.weight(1f))

        // Stats section (right): comment count + view count
        if (commentCount > 0 || viewCount > 0) {
            // Only composed if at least one count is positive. A zero or negative count hides its
            // own item, and hides the whole group when both are non-positive.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (commentCount > 0) {
                    // The spoken description keeps the raw digits. For example, a count of 1200 is
                    // read as "1200" with the plural form chosen for 1200, whereas the visible
                    // text below uses the compact form.
                    val commentsDesc = pluralStringResource(
                        R.plurals.content_aggregated_info_comment_count,
                        commentCount,
                        commentCount.toString(),
                    )
                    // The Box carries the click, the 44dp touch target and the description, so the
                    // whole padded area acts as one button for taps and for accessibility
                    // services.
                    Box(
                        modifier = Modifier
                            .clickable(
                                role = Role.Button,
                                onClick = onCommentCountTap,
                            )
                            .defaultMinSize(minHeight = 44.dp)
                            .semantics { contentDescription = commentsDesc },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Semantics are cleared on the Text so that a screen reader announces only
                        // the Box description. Without this, the compact text would be read as
                        // well as the full count.
                        Text(
                            text = pluralStringResource(
                                R.plurals.content_aggregated_info_comment_count,
                                commentCount,
                                commentCount.toCompactString(currentLocale),
                            ),
                            modifier = Modifier.clearAndSetSemantics {},
                            color = OctopusTheme.colorScheme.gray700,
                            style = OctopusTheme.typography.caption1.medium,
                        )
                    }
                }

                // The middle dot appears only when both counts are shown. It is hidden from
                // accessibility because it carries no meaning when spoken.
                if (commentCount > 0 && viewCount > 0) {
                    Text(
                        text = "\u00B7",
                        modifier = Modifier.clearAndSetSemantics {},
                        color = OctopusTheme.colorScheme.gray700,
                        style = OctopusTheme.typography.caption1.medium,
                    )
                }

                if (viewCount > 0) {
                    // Same pattern as comments: full-number description for screen readers,
                    // compact visible text, and a Box that forwards taps to onViewCountTap.
                    val viewsDesc = pluralStringResource(
                        R.plurals.content_aggregated_info_view_count,
                        viewCount,
                        viewCount.toString(),
                    )
                    Box(
                        modifier = Modifier
                            .clickable(
                                role = Role.Button,
                                onClick = onViewCountTap,
                            )
                            .defaultMinSize(minHeight = 44.dp)
                            .semantics { contentDescription = viewsDesc },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = pluralStringResource(
                                R.plurals.content_aggregated_info_view_count,
                                viewCount,
                                viewCount.toCompactString(currentLocale),
                            ),
                            modifier = Modifier.clearAndSetSemantics {},
                            color = OctopusTheme.colorScheme.gray700,
                            style = OctopusTheme.typography.caption1.medium,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the empty state: the placeholder text on the left and no stats group, since both counts
 * are zero.
 */
@Preview
@Composable
private fun PostAggregatedInfoEmptyPreview() {
    OctopusTheme {
        PostAggregatedInfo(
            contentId = "content-id",
            reactions = emptyList(),
            reaction = null,
            commentCount = 0,
            viewCount = 0,
            onCommentCountTap = {},
            onViewCountTap = {},
            tooltipState = rememberTooltipState(),
        )
    }
}

/**
 * Shows every branch at once. The reaction chips include the user's own Joy reaction, and both
 * counts are positive, so the separator dot appears between them.
 */
@Preview
@Composable
private fun PostAggregatedInfoFullPreview() {
    OctopusTheme {
        PostAggregatedInfo(
            contentId = "content-id",
            reactions = listOf(
                OctopusItem.ReactionCount(
                    reactionKind = OctopusItem.Reaction.Kind.Joy,
                    count = 42,
                ),
                OctopusItem.ReactionCount(
                    reactionKind = OctopusItem.Reaction.Kind.Heart,
                    count = 5,
                ),
            ),
            reaction = OctopusItem.Reaction(
                id = "reaction-id",
                kind = OctopusItem.Reaction.Kind.Joy,
            ),
            commentCount = 8,
            viewCount = 1200,
            onCommentCountTap = {},
            onViewCountTap = {},
            tooltipState = rememberTooltipState(),
        )
    }
}
