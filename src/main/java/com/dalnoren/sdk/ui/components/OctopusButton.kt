/*
 * Holds two public buttons, a filled main one and a medium outlined one, with sizes, shapes and
 * colours taken from OctopusButtonDefaults. Both draw their inside through OctopusButtonContent.
 * The filled button can swap its content for a spinner. The outlined one always passes loading as
 * false and can show only a leading Painter icon. OctopusButtonContent puts any icon, image and
 * emoji before the text, followed by a single spacer.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The SDK's main button: filled with the primary colour. While [loading] it takes no tap. */
@Composable
fun OctopusButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Because loading also disables the button, it takes the disabled colours from buttonColors
    // while the spinner shows.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = OctopusButtonDefaults.heightIn),
        enabled = enabled && !loading,
        shape = OctopusButtonDefaults.shape,
        colors = OctopusButtonDefaults.buttonColors(),
        contentPadding = OctopusButtonDefaults.contentPadding(bigContent = false),
    ) {
        // A text-only button: icon, image and emoji are all null, so no spacer is drawn before the
        // text.
        OctopusButtonContent(
            text = text,
            icon = null,
            image = null,
            emoji = null,
            loading = loading,
            horizontalSpace = OctopusButtonDefaults.horizontalSpace,
            textStyle = OctopusButtonDefaults.textStyle,
            maxLines = OctopusButtonDefaults.maxLines,
        )
    }
}

/** A medium outlined button, with an optional icon before the text. */
@Composable
fun OctopusMediumOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Painter? = null,
) {
    // This button has no enabled parameter, so it is always enabled.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = OctopusButtonDefaults.mediumHeightIn),
        shape = OctopusButtonDefaults.mediumShape,
        colors = OctopusButtonDefaults.outlineButtonColors(),
        border = OctopusButtonDefaults.outlineButtonBorder(),
        contentPadding = OctopusButtonDefaults.mediumContentPadding(bigContent = false),
    ) {
        OctopusButtonContent(
            text = text,
            icon = leadingIcon,
            image = null,
            emoji = null,
            loading = false,
            horizontalSpace = OctopusButtonDefaults.mediumHorizontalSpace,
            textStyle = OctopusButtonDefaults.mediumTextStyle,
            maxLines = OctopusButtonDefaults.maxLines,
        )
    }
}

/**
 * What a button shows: a spinner while [loading], else the icon (a Painter or an ImageVector,
 * tinted), the image (untinted) or the emoji, then the text.
 */
@Composable
internal fun RowScope.OctopusButtonContent(
    text: String,
    icon: Any?,
    image: Painter?,
    emoji: String?,
    loading: Boolean,
    horizontalSpace: Dp,
    textStyle: TextStyle,
    maxLines: Int,
) {
    // The spinner replaces the whole content, text included, so the button's width can change
    // while loading. LocalContentColor matches it to the text colour the button sets.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = LocalContentColor.current,
            strokeWidth = 2.dp,
        )
        return
    }
    // icon is typed Any? so it can take either a Painter or an ImageVector. Both are drawn at 20
    // dp and tinted with the content colour.
    when (icon) {
        is Painter -> Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
        is ImageVector -> Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
    }
    // Image is not tinted, unlike Icon, so a coloured picture keeps its colours; it is drawn at 24
    // dp.
    if (image != null) Image(image, contentDescription = null, modifier = Modifier.size(24.dp))
    if (emoji != null) Text(emoji, style = textStyle)
    // A single spacer however many leading items are set. For example, with both icon and emoji
    // given, the order is icon, emoji, spacer, text.
    if (icon != null || image != null || emoji != null) {
        Spacer(Modifier.size(horizontalSpace))
    }
    // Centred so that text wrapping onto several lines, up to maxLines, stays centred in the
    // button.
    Text(text = text, style = textStyle, maxLines = maxLines, textAlign = TextAlign.Center)
}
