/*
 * Renders the action row under a comment or reply: a like button, a reply button shown only for
 * comments, and a reactions summary pushed to the trailing edge. All state comes in through
 * parameters, and taps are handed straight back through the two callbacks. The two previews show
 * each kind inside OctopusTheme.
 */
package com.dalnoren.sdk.ui.responses.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusActionButton
import com.dalnoren.sdk.ui.components.OctopusLikeButton
import com.dalnoren.sdk.ui.components.OctopusReactions
import com.dalnoren.sdk.ui.responses.ResponseKind

/**
 * Action bar shared by comments and replies :
 *  - LikeButton
 *  - Reply button (comment only, gated by [showReply])
 *  - Reactions display (right side)
 */
@Composable
public fun ResponseActionBar(
    kind: ResponseKind,
    contentId: String,
    showReply: Boolean,
    reaction: OctopusItem.Reaction?,
    reactions: List<OctopusItem.ReactionCount>,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onReplyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This `when` is an expression, so it must cover every ResponseKind for the code to compile;
    // each kind gets its own themed unselected like icon.
    val likeUnselectedIcon: Painter = when (kind) {
        ResponseKind.Comment -> OctopusTheme.icons.content.comment.likeNotSelected()
        ResponseKind.Reply -> OctopusTheme.icons.content.reply.likeNotSelected()
    }

    // The 44.dp minimum keeps the row the same height when the reactions are hidden. The 16.dp gap
    // also applies on both sides of the Spacer.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `reaction?.kind` turns a missing reaction into a null kind, so the button gets no
        // selected kind.
        OctopusLikeButton(
            reaction = reaction?.kind,
            onReactionClick = onReactionClick,
            customUnselectedIconRepresentation = likeUnselectedIcon,
        )

        // Both conditions must hold. For example, kind = Reply with showReply = true still shows
        // no reply button.
        if (kind == ResponseKind.Comment && showReply) {
            OctopusActionButton(
                label = stringResource(R.string.content_aggregated_info_reply),
                onClick = onReplyClick,
                icon = OctopusTheme.icons.content.comment.openReplyCreation(),
            )
        }

        // This weighted Spacer takes all leftover width, so the reactions end up against the far
        // edge of the row.
        Spacer(Modifier.weight(1f))

        // An empty list skips OctopusReactions entirely, as in the reply preview.
        if (reactions.isNotEmpty()) {
            OctopusReactions(
                contentId = contentId,
                reactions = reactions,
                reaction = reaction,
                direction = LayoutDirection.Rtl,
            )
        }
    }
}

/**
 * Comment case: nothing selected, a reply button, and one Joy count of 12.
 */
@Preview
@Composable
private fun ResponseActionBarCommentPreview() {
    OctopusTheme {
        ResponseActionBar(
            kind = ResponseKind.Comment,
            contentId = "comment-1",
            showReply = true,
            reaction = null,
            reactions = listOf(
                OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Joy, 12),
            ),
            onReactionClick = {},
            onReplyClick = {},
        )
    }
}

/**
 * Reply case: Heart selected and no counts, so only the like button appears.
 */
@Preview
@Composable
private fun ResponseActionBarReplyPreview() {
    OctopusTheme {
        ResponseActionBar(
            kind = ResponseKind.Reply,
            contentId = "reply-1",
            showReply = false,
            reaction = OctopusItem.Reaction(OctopusItem.Reaction.Kind.Heart),
            reactions = emptyList(),
            onReactionClick = {},
            onReplyClick = {},
        )
    }
}
