/*
 * Holds two round icon buttons in the theme's colours. One is outlined, with a border colour that
 * follows enabled. The other is filled with the primary colour and can swap its icon for a
 * spinner.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

/** A round icon button with a border, in the theme's colours. */
@Composable
internal fun OctopusOutlinedIconButton(
    icon: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The border is a fixed stroke, so its colour is chosen here from enabled: gray300 when on,
    // disabled when off.
    OutlinedIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = BorderStroke(1.dp, if (enabled) OctopusTheme.colorScheme.gray300 else OctopusTheme.colorScheme.disabled),
        colors = IconButtonDefaults.outlinedIconButtonColors(
            contentColor = OctopusTheme.colorScheme.gray900,
            disabledContentColor = OctopusTheme.colorScheme.disabled,
        ),
    ) {
        // The icon is tinted with the button's content colour, gray900 or disabled. A null
        // contentDescription makes it decorative.
        Icon(painter = icon, contentDescription = contentDescription)
    }
}

/** A round icon button filled with the primary colour; while [loading] it spins and takes no tap. */
@Composable
internal fun OctopusFilledIconButton(
    icon: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // loading counts as disabled, so the button shows its gray300 disabled container while
    // spinning.
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = OctopusTheme.colorScheme.primary,
            contentColor = OctopusTheme.colorScheme.onPrimary,
            disabledContainerColor = OctopusTheme.colorScheme.gray300,
            disabledContentColor = OctopusTheme.colorScheme.gray500,
        ),
    ) {
        if (loading) {
            // The spinner is gray500, the same as the disabled content colour, because the button
            // is disabled while it shows.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = OctopusTheme.colorScheme.gray500)
        } else {
            Icon(painter = icon, contentDescription = contentDescription)
        }
    }
}
