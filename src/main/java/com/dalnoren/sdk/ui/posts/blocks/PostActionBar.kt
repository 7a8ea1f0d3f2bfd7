/*
 * Lays out a post's action row: a like button wrapped in a Material3 TooltipBox whose tooltip
 * offers every reaction kind, followed by an optional comment button. The caller owns
 * reactionsTooltipState, and both a long press on the like button and a reaction tap inside the
 * tooltip drive it. The button and the tooltip report choices through the same onReactionClick, so
 * the caller handles both alike.
 */
package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusActionButton
import com.dalnoren.sdk.ui.components.OctopusLikeButton
import com.dalnoren.sdk.ui.components.OctopusTooltipDefaults
import com.dalnoren.sdk.ui.components.ReactionImage
import com.dalnoren.sdk.ui.components.getAccessibilityLabel
import kotlinx.coroutines.launch

/**
 * The like button, with every reaction in a tooltip that [reactionsTooltipState] opens (the card's
 * "no reactions yet" opens it too), and the comment button when the post takes comments.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PostActionBar(
    userReaction: OctopusItem.Reaction?,
    canCreateChildren: Boolean,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onCommentButtonTap: () -> Unit,
    reactionsTooltipState: TooltipState,
    modifier: Modifier = Modifier,
) {
    // TooltipState.show() suspends, so the long-press callback needs a scope tied to this
    // composition to launch it.
    val coroutineScope = rememberCoroutineScope()
    // The 44 dp minimum height keeps the row tall enough to tap even when its buttons are smaller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The position provider aligns the tooltip with the start edge of the like button it
        // wraps.
        TooltipBox(
            positionProvider = OctopusTooltipDefaults.rememberPositionProvider(alignment = Alignment.Start),
            tooltip = {
                Row(
                    modifier = Modifier
                        .background(OctopusTheme.colorScheme.background, RoundedCornerShape(24.dp))
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // One 32 dp tappable image per kind, in the order of Kind.ALL, each with its
                    // accessibility label.
                    OctopusItem.Reaction.Kind.ALL.forEach { kind ->
                        ReactionImage(
                            kind = kind,
                            contentDescription = kind.getAccessibilityLabel(),
                            modifier = Modifier
                                .size(32.dp)
                                .clickable(role = Role.Button) {
                                    // Closing the tooltip first means it disappears whatever
                                    // onReactionClick goes on to do.
                                    reactionsTooltipState.dismiss()
                                    onReactionClick(kind)
                                },
                        )
                    }
                }
            },
            state = reactionsTooltipState,
        ) {
            // A null userReaction passes a null kind, and the custom icon is given for the
            // unselected state.
            OctopusLikeButton(
                reaction = userReaction?.kind,
                onReactionClick = onReactionClick,
                customUnselectedIconRepresentation = OctopusTheme.icons.content.post.likeNotSelected(),
                onLongClick = { coroutineScope.launch { reactionsTooltipState.show() } },
            )
        }
        // When false the row holds only the like button.
        if (canCreateChildren) {
            OctopusActionButton(
                label = stringResource(R.string.post_comment_button),
                onClick = onCommentButtonTap,
                icon = OctopusTheme.icons.content.post.openCommentCreation(),
            )
        }
    }
}
