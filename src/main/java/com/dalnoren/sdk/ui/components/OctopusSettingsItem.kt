/*
 * A full-width settings row that puts an icon beside a title, with both colours overridable, e.g.
 * for a destructive entry.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

/** One row of a settings list: an icon and a title, the whole row tappable. */
@Composable
internal fun OctopusSettingsItem(
    title: String,
    onClick: () -> Unit,
    leadingContent: Painter,
    colorTitle: Color = OctopusTheme.colorScheme.gray900,
    colorIcon: Color = OctopusTheme.colorScheme.gray900,
) {
    // clickable comes before padding, so the 16 dp margin is part of the touch target. Role.Button
    // tells accessibility services what the row is.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No description, since the title names the row.
        Icon(painter = leadingContent, contentDescription = null, modifier = Modifier.size(24.dp), tint = colorIcon)
        // weight(1f) gives the title all the width left after the icon and spacing.
        Text(text = title, modifier = Modifier.weight(1f), color = colorTitle, style = OctopusTheme.typography.body2.medium)
    }
}
