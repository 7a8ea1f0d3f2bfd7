/*
 * Draws a 44 dp icon button that shows the theme's more-actions icon in gray and forwards taps to
 * the caller's onClick, along with a design-time preview of it.
 */
package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme

/**
 * PostMoreMenuButton button displayed in a post to open more actions
 *
 * @param onClick click listener
 * @param modifier modifier to style the component
 */
@Composable
internal fun PostMoreMenuButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The gray500 content color set here becomes the tint of the Icon below, because an Icon given
    // no tint takes the surrounding content color.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(44.dp),
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = OctopusTheme.colorScheme.gray500
        )
    ) {
        // Accessibility services announce this description for the button.
        Icon(
            painter = OctopusTheme.icons.moreActions(),
            contentDescription = "more actions"
        )
    }
}

/**
 * The IDE tooling renders this preview; its empty onClick makes taps do nothing.
 */
@Composable
@Preview
private fun PostMoreMenuButtonPreview() {
    OctopusTheme {
        Row {
            PostMoreMenuButton(
                onClick = {}
            )
        }
    }
}
