/*
 * Two overloads of a themed outlined field. The String one keeps a TextFieldValue in remembered
 * state and forwards to the TextFieldValue one, which wraps Material's OutlinedTextField. Given
 * onClick, the field turns read-only and a collector on the shared interaction source runs onClick
 * on each completed press.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * An outlined text field with a placeholder and an error under it. With [onClick] the field is
 * not typed in: a tap runs [onClick] instead, e.g. where the host app edits the value.
 */
@Composable
internal fun OctopusOutlinedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    textStyle: TextStyle = OctopusTheme.typography.body2,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
) {
    // Remembered so the same source survives recomposition. It is passed to the field, which lets
    // this code observe the field's presses.
    val interactionSource = remember { MutableInteractionSource() }
    // The effect exists only while onClick is non-null, so switching to null drops the collector.
    if (onClick != null) {
        // Keying on onClick restarts the collector with the newest lambda, instead of running a
        // stale one.
        LaunchedEffect(interactionSource, onClick) {
            // Reacting to Release rather than Press means a press that ends as a Cancel, such as
            // one that turns into a scroll, runs nothing.
            interactionSource.interactions.collect { if (it is PressInteraction.Release) onClick() }
        }
    }
    // isError follows the presence of errorText, so an empty string still puts the field in its
    // error state, with an empty line under it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = onClick != null,
        textStyle = textStyle,
        placeholder = placeholder?.let { { Text(it, style = textStyle, color = OctopusTheme.colorScheme.gray500) } },
        supportingText = errorText?.let { { Text(it, style = OctopusTheme.typography.caption1, color = OctopusTheme.colorScheme.alert) } },
        isError = errorText != null,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        colors = OctopusOutlinedTextFieldDefaults.colors(),
    )
}

/** The same field over a plain string. */
@Composable
internal fun OctopusOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    textStyle: TextStyle = OctopusTheme.typography.body2,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
) {
    // The selection is kept here, so typing inside the text does not move the caret to its end.
    var fieldValue by remember { mutableStateOf(TextFieldValue(value)) }
    // When the caller's string equals the stored text, the stored value goes through with its
    // selection. Otherwise the caller's text replaces it: e.g. a caller resetting to "" after
    // sending clears the field. The stored value is seeded once from the first value, since
    // remember has no key.
    OctopusOutlinedTextField(
        value = if (fieldValue.text == value) fieldValue else fieldValue.copy(text = value),
        onValueChange = {
            fieldValue = it
            onValueChange(it.text)
        },
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        placeholder = placeholder,
        errorText = errorText,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        textStyle = textStyle,
        minLines = minLines,
        maxLines = maxLines,
    )
}
