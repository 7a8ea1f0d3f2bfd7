/*
 * Draws a reaction as the theme's icon for its kind or, when the theme has no icon for that kind,
 * as an emoji built from kind.unicode. forKind does the lookup on the theme's reaction icon set.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusIcons
import com.dalnoren.sdk.ui.OctopusTheme

@Composable
internal fun ReactionImage(
    kind: OctopusItem.Reaction.Kind,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    val icon =
        OctopusTheme.icons.content.reaction.forKind(kind)

    // The icon is a function called here to get the painter, and ContentScale.Fit keeps its aspect
    // ratio within the modifier's bounds.
    if (icon != null) {
        Image(
            painter = icon(),
            contentDescription = contentDescription,
            contentScale = ContentScale.Fit,
            modifier = modifier,
        )
    } else {
        OctopusEmoji(
            modifier = modifier,
            value = kind.unicode,
        )
    }
}

/**
 * Six kinds map to icon fields of the same name; any other kind returns null, which sends
 * ReactionImage down the emoji path.
 */
internal fun OctopusIcons.Content.Reaction.forKind(
    kind: OctopusItem.Reaction.Kind,
) =
    when (kind) {
        OctopusItem.Reaction.Kind.Clap -> clap
        OctopusItem.Reaction.Kind.Joy -> joy
        OctopusItem.Reaction.Kind.MouthOpen -> mouthOpen
        OctopusItem.Reaction.Kind.Heart -> heart
        OctopusItem.Reaction.Kind.Cry -> cry
        OctopusItem.Reaction.Kind.Rage -> rage
        else -> null
    }
