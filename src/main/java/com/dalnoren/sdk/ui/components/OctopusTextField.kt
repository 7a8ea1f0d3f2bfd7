/*
 * Wraps BasicTextField so every SDK input shares one text colour rule, the theme's primary cursor
 * and an optional placeholder. The caller supplies border, background and shape through the
 * modifier. The colour is chosen first from enabled and isError, then copied into the text style.
 * The decoration box pads the input and stacks the placeholder beneath it.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * A bare text field in the theme's colours, with [placeholder] while it is empty; its border and
 * background are the caller's.
 */
@Composable
internal fun OctopusTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    textStyle: TextStyle = OctopusTheme.typography.body2,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Disabled wins over error: enabled false with isError true still gives the disabled colour.
    val color = when {
        !enabled -> OctopusTheme.colorScheme.disabled
        isError -> OctopusTheme.colorScheme.alert
        else -> OctopusTheme.colorScheme.gray900
    }
    // Copying the style keeps the caller's font and size and swaps only the colour.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.copy(color = color),
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        cursorBrush = SolidColor(OctopusTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.padding(contentPadding)) {
                // The placeholder shows only while the text is empty, so a single typed space
                // hides it.
                if (value.text.isEmpty() && placeholder != null) {
                    // The explicit colour overrides the style's colour, so the placeholder stays
                    // gray500 even when the field is in error.
                    Text(text = placeholder, color = OctopusTheme.colorScheme.gray500, style = textStyle)
                }
                // BasicTextField needs innerTextField called once inside its decoration box.
                // Because it is drawn after the placeholder, the input and cursor sit on top of
                // it.
                innerTextField()
            }
        },
    )
}
