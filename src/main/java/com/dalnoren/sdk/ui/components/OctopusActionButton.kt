/*
 * Draws one action-bar button as a row holding a 24 dp icon and a caption. One click handler and
 * the Button role cover the whole row, so the label is tappable too.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

/** An icon and its label, tappable as one button, in a content's action bar. */
@Composable
internal fun OctopusActionButton(
    label: String,
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier = Modifier,
) {
    // The 44 dp minimum height keeps the touch target taller than the 24 dp icon alone would make
    // it.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 44.dp)
            .clickable(role = Role.Button, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no description of its own: the label in the same clickable row gives the
        // button its accessible text.
        Icon(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = OctopusTheme.colorScheme.gray700)
        Text(text = label, color = OctopusTheme.colorScheme.gray700, style = OctopusTheme.typography.caption1.medium)
    }
}
