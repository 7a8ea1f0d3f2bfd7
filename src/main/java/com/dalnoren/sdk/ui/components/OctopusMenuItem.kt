package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text

/**
 * One entry of a top app bar's dropdown menu. A disabled item shows but never runs [onClick].
 */
data class OctopusMenuItem(
    val text: String,
    val onClick: () -> Unit,
    val leadingIcon: (@Composable () -> Unit)? = null,
    val trailingIcon: (@Composable () -> Unit)? = null,
    val enabled: Boolean = true,
)

/** The text of a dropdown menu item, on one line. */
@Composable
internal fun OctopusTopAppBarMenuItemText(item: OctopusMenuItem) {
    Text(text = item.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
