package com.dalnoren.sdk.ui

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() can override single colors, and two schemes are equal only when all
 * twenty-two colors match.
 */
data class OctopusColorScheme(
    val primary: Color,
    val primaryLow: Color,
    val primaryHigh: Color,
    val onPrimary: Color,
    val background: Color,
    val gray100: Color,
    val gray200: Color,
    val gray300: Color,
    val gray500: Color,
    val gray700: Color,
    val gray800: Color,
    val gray900: Color,
    val alert: Color,
    val alertLow: Color,
    val alertHigh: Color,
    val success: Color,
    val successLow: Color,
    val successHigh: Color,
    val onHover: Color,
    val disabled: Color,
    val link: Color,
    val moderated: Color,
)
