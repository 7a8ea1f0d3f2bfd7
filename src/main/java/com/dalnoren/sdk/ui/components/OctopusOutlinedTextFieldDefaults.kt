/*
 * Theme colours for outlined fields. Border colours are plain data for callers that draw their own
 * border, and container colours are set through Material's OutlinedTextFieldDefaults.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dalnoren.sdk.ui.OctopusTheme

/** The colours of a text field whose border its caller draws. */
internal object OctopusOutlinedTextFieldDefaults {
    /**
     * One colour per field state. It holds no logic.
     */
    data class BorderColors(
        val focusedColor: Color,
        val unfocusedColor: Color,
        val disabledColor: Color,
        val errorColor: Color,
    )

    /**
     * Composable because it reads the theme's colour scheme from the composition.
     */
    @Composable
    fun borderColors(): BorderColors = BorderColors(
        focusedColor = OctopusTheme.colorScheme.primary,
        unfocusedColor = OctopusTheme.colorScheme.gray300,
        disabledColor = OctopusTheme.colorScheme.disabled,
        errorColor = OctopusTheme.colorScheme.alert,
    )

    /**
     * Only the container colours are set, and every other slot keeps Material's default.
     */
    @Composable
    fun colors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = OctopusTheme.colorScheme.background,
        unfocusedContainerColor = OctopusTheme.colorScheme.background,
        disabledContainerColor = OctopusTheme.colorScheme.gray100,
        errorContainerColor = OctopusTheme.colorScheme.alertLow,
    )
}
