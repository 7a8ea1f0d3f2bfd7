package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.R

/**
 * The user's reaction, or [customUnselectedIconRepresentation] without one. A tap gives the
 * reaction shown (a heart when none), which the view model turns into a toggle: the same kind again
 * removes it. A long press runs [onLongClick], where a choice of reactions can open.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OctopusLikeButton(
    reaction: OctopusItem.Reaction.Kind?,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    customUnselectedIconRepresentation: Painter,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
) {
    val clickModifier = modifier
        .defaultMinSize(minWidth = 44.dp, minHeight = 44.dp)
        .combinedClickable(
            role = Role.Button,
            onLongClick = onLongClick,
            onClick = { onReactionClick(reaction ?: OctopusItem.Reaction.Kind.Heart) },
        )
    if (reaction == null) {
        Image(
            painter = customUnselectedIconRepresentation,
            contentDescription = stringResource(R.string.accessibility_reaction_like),
            modifier = clickModifier.then(Modifier.size(24.dp)),
        )
    } else {
        ReactionImage(
            kind = reaction,
            contentDescription = reaction.getAccessibilityLabel(),
            modifier = clickModifier.then(Modifier.size(24.dp)),
        )
    }
}
