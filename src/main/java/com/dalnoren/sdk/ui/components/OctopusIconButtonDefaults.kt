package com.dalnoren.sdk.ui.components

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.dalnoren.sdk.ui.OctopusTheme

/**
 * Default theming values for OctopusIconButton.
 */
object OctopusIconButtonDefaults {
    /**
     * Default icon button colors.
     */
    @Composable
    fun iconButtonColors(
        contentColor: Color = OctopusTheme.colorScheme.gray900,
        disabledContentColor: Color = OctopusTheme.colorScheme.gray500
    ): IconButtonColors = IconButtonDefaults.iconButtonColors(
        contentColor = contentColor,
        disabledContentColor = disabledContentColor
    )
}
