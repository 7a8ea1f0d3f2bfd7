/*
 * A themed Material OutlinedButton with a fixed grey border and tighter padding, laying an icon, a
 * gap and a caption in a row.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

/** A small bordered button with an icon before its text, such as the creation form's attachments. */
@Composable
internal fun OctopusSmallOutlinedButton(
    text: String,
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The border stays the same grey when disabled; only the content colour switches to disabled.
    // The content padding is smaller than Material's default.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 32.dp),
        enabled = enabled,
        border = BorderStroke(1.dp, OctopusTheme.colorScheme.gray300),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = OctopusTheme.colorScheme.gray900,
            disabledContentColor = OctopusTheme.colorScheme.disabled,
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
    ) {
        // No description, since the text beside the icon labels the button.
        Icon(painter = icon, contentDescription = null, modifier = Modifier.size(16.dp))
        // Sets the gap between icon and text.
        Spacer(modifier = Modifier.width(4.dp))
        // Sets the caption style in medium weight.
        Text(text = text, style = OctopusTheme.typography.caption1.medium)
    }
}
