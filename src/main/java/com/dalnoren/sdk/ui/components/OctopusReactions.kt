/*
 * Renders a compact reaction summary: up to three overlapping reaction emojis next to an animated
 * total count, with the counter placed before or after the emojis according to the direction
 * argument. Tapping the row, or triggering its accessibility click action, sets a remembered flag
 * that composes a reactions list sheet, and the sheet's dismiss callback clears that flag again.
 * Two extension functions map reaction kinds to string resources, one for screen-reader labels and
 * one for visible labels, each with a fallback for kinds not listed. Previews cover light, dark,
 * user-reaction and RTL cases.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.reactions.OctopusReactionsListSheet
import com.dalnoren.sdk.ui.utils.emojiOverlapBorder

@Composable
fun OctopusReactions(
    contentId: String,
    reactions: List<OctopusItem.ReactionCount>,
    modifier: Modifier = Modifier,
    reaction: OctopusItem.Reaction? = null,
    direction: LayoutDirection = LayoutDirection.Ltr,
) {
    // This flag is the only link between the summary row and the sheet; remember keeps it across
    // recompositions but not across configuration changes.
    var isShowingReactionsListSheet by remember { mutableStateOf(false) }

    // The total counts every kind in the list, not only the three emojis drawn, so the preview
    // data gives 42 + 18 + 7 = 67, and an empty list gives 0.
    val totalCount = reactions.sumOf { it.count }

    // The total is passed twice: once to choose the plural form and once as the format argument
    // that is inserted into the text.
    val reactionsDesc = pluralStringResource(
        R.plurals.accessibility_reaction_count_count,
        count = totalCount,
        totalCount,
    )
    val seeAllDesc = stringResource(R.string.accessibility_reaction_summary_see_all)

    // Both the click handler and the custom semantics action open the sheet, so touch users and
    // screen-reader users reach the same state; the minimum size keeps a 44dp touch target even
    // when the content is smaller.
    Row(
        modifier
            .animateContentSize()
            .semantics {
                contentDescription = reactionsDesc
                // Giving the action a label lets screen readers announce what activating the row
                // does; returning true reports the action as handled.
                onClick(label = seeAllDesc) {
                    isShowingReactionsListSheet = true
                    true
                }
            }
            .clickable(
                role = Role.Button,
            ) {
                isShowingReactionsListSheet = true
            }
            .defaultMinSize(
                minWidth = 44.dp,
                minHeight = 44.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once and reused as the border colour, so each emoji's border matches the surface
        // behind it and the overlaps look cut out.
        val backgroundColor = OctopusTheme.colorScheme.background

        // The counter goes before the emojis in RTL and after them in LTR
        if (direction == LayoutDirection.Rtl) {
            OctopusAnimatedCounter(
                count = totalCount,
                textColor = OctopusTheme.colorScheme.gray700,
                style = OctopusTheme.typography.caption1,
            )
        }

        // Negative spacing overlaps neighbouring 20dp emojis by 8dp, so three emojis take 20 × 3 −
        // 8 × 2 = 44dp of width.
        Row(
            Modifier.animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy((-8).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the first three entries in list order are drawn, so the caller's ordering
            // decides which kinds appear; shorter lists just draw fewer emojis.
            reactions
                .take(3)
                .forEach { reactionCount ->
                    ReactionImage(
                        reactionCount.reactionKind,
                        Modifier
                            .size(20.dp)
                            .emojiOverlapBorder(backgroundColor),
                    )
                }
        }

        // LayoutDirection has only Ltr and Rtl, so exactly one of the two counters is composed;
        // the choice follows the parameter, not the ambient layout direction.
        if (direction == LayoutDirection.Ltr) {
            OctopusAnimatedCounter(
                count = totalCount,
                textColor = OctopusTheme.colorScheme.gray700,
                style = OctopusTheme.typography.caption1,
            )
        }
    }

    // The sheet is composed only while the flag is set, and it receives the full reaction list
    // rather than the three shown.
    if (isShowingReactionsListSheet) {
        OctopusReactionsListSheet(
            contentId = contentId,
            reactions = reactions,
            onDismiss = {
                isShowingReactionsListSheet = false
            },
        )
    }
}

/**
 * Returns the screen-reader description for a kind; any kind not matched by the six branches falls
 * through to the unknown-reaction string.
 */
@Composable
fun OctopusItem.Reaction.Kind.getAccessibilityLabel(): String {
    val label = when (this) {
        OctopusItem.Reaction.Kind.Heart -> R.string.accessibility_reaction_like
        OctopusItem.Reaction.Kind.Joy -> R.string.accessibility_reaction_joy
        OctopusItem.Reaction.Kind.MouthOpen -> R.string.accessibility_reaction_surprise
        OctopusItem.Reaction.Kind.Clap -> R.string.accessibility_reaction_congrats
        OctopusItem.Reaction.Kind.Cry -> R.string.accessibility_reaction_cry
        OctopusItem.Reaction.Kind.Rage -> R.string.accessibility_reaction_rage
        else -> R.string.accessibility_reaction_unknown
    }
    return stringResource(label)
}

/**
 * Returns the visible label for a kind; unmatched kinds fall back to the heart label rather than
 * to a distinct unknown text.
 */
@Composable
fun OctopusItem.Reaction.Kind.getLabel(): String {
    val label = when (this) {
        OctopusItem.Reaction.Kind.Heart -> R.string.content_aggregated_info_reaction_heart
        OctopusItem.Reaction.Kind.Joy -> R.string.content_aggregated_info_reaction_joy
        OctopusItem.Reaction.Kind.MouthOpen ->
            R.string.content_aggregated_info_reaction_mouth_open
        OctopusItem.Reaction.Kind.Clap -> R.string.content_aggregated_info_reaction_clap
        OctopusItem.Reaction.Kind.Cry -> R.string.content_aggregated_info_reaction_cry
        OctopusItem.Reaction.Kind.Rage -> R.string.content_aggregated_info_reaction_rage
        else -> R.string.content_aggregated_info_reaction_heart
    }
    return stringResource(label)
}

@Preview(
    name = "Light",
    showBackground = true,
)
/**
 * The dark variant sets night mode and a near-black background, so the theme's dark colour scheme
 * can be checked against the light one.
 */
@Preview(
    name = "Dark",
    showBackground = true,
    backgroundColor = 0xFF0D0D0D,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun OctopusReactionsPreview() {
    OctopusTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(OctopusTheme.colorScheme.background)
                .padding(16.dp),
        ) {
            OctopusReactions(
                contentId = "post_123",
                reactions = listOf(
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Heart, 42),
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Joy, 18),
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Clap, 7),
                ),
            )
        }
    }
}

@Preview(
    name = "With user reaction",
    showBackground = true,
)
@Composable
private fun OctopusReactionsWithUserReactionPreview() {
    OctopusTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(OctopusTheme.colorScheme.background)
                .padding(16.dp),
        ) {
            // Passes a user reaction whose kind is absent from the counts, while the row still
            // draws only the two kinds listed.
            OctopusReactions(
                contentId = "post_123",
                reactions = listOf(
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Joy, 18),
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Clap, 7),
                ),
                reaction = OctopusItem.Reaction(
                    kind = OctopusItem.Reaction.Kind.Heart,
                    id = "reaction_1",
                ),
            )
        }
    }
}

@Preview(
    name = "Direction = RTL",
    showBackground = true,
)
@Composable
private fun OctopusReactionsRtlPreview() {
    OctopusTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(OctopusTheme.colorScheme.background)
                .padding(16.dp),
        ) {
            // Only the direction argument changes here, which moves the counter ahead of the
            // emojis without changing the composition's own layout direction.
            OctopusReactions(
                contentId = "post_123",
                reactions = listOf(
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Heart, 42),
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Joy, 18),
                    OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Clap, 7),
                ),
                direction = LayoutDirection.Rtl,
            )
        }
    }
}
