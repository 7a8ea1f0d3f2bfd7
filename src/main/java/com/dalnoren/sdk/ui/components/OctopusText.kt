package com.dalnoren.sdk.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.dalnoren.sdk.ui.OctopusTheme

/** A text in the theme's body style and colour unless told otherwise. */
@Composable
internal fun OctopusText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = OctopusTheme.typography.body2,
    color: Color = OctopusTheme.colorScheme.gray900,
) {
    Text(text = text, modifier = modifier, style = style, color = color)
}

/** An emoji, drawn as text at the size the modifier gives. */
@Composable
internal fun OctopusEmoji(
    modifier: Modifier = Modifier,
    value: String,
) {
    Text(text = value, modifier = modifier, style = OctopusTheme.typography.body1)
}
