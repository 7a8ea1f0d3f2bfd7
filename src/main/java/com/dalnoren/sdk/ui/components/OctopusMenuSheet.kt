/*
 * Lists MenuItem rows inside OctopusModalBottomSheet. Each row's icon and title share one colour,
 * picked from isDestructive. Tapping a row runs only that item's onTap, and onDismiss is handed to
 * the sheet solely as its dismiss request, so an item that should also close the sheet must do so
 * itself.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

/** One row of a menu sheet; a destructive one shows in the alert colour. */
data class MenuItem(
    val title: String,
    val onTap: () -> Unit,
    val icon: Painter,
    val isDestructive: Boolean = false,
)

/** A bottom sheet listing [items]; tapping one runs it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OctopusMenuSheet(
    onDismiss: () -> Unit,
    items: List<MenuItem>,
    modifier: Modifier = Modifier,
) {
    OctopusModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        // Rows appear in list order, and an empty list gives an empty sheet.
        items.forEach { item ->
            val color = if (item.isDestructive) OctopusTheme.colorScheme.alert else OctopusTheme.colorScheme.gray900
            // clickable comes before padding, so the padded area around the icon and title is part
            // of the tap target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = item.onTap)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no description because the title beside it already names the row.
                Icon(item.icon, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
                Text(item.title, color = color, style = OctopusTheme.typography.body1)
            }
        }
    }
}
