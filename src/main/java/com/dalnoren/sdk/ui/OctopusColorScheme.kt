/*
 * Defines the palette that Octopus UI code reads its colors from, plus a light and a dark
 * ready-made palette. The data class names twenty-two color roles: a primary group, a gray ladder,
 * alert and success groups, and four single-purpose roles. Both default functions fill every role
 * and build a new palette on each call.
 */
package com.dalnoren.sdk.ui

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy() lets a host keep a default palette and change only the roles it needs.
 * Equality compares all twenty-two roles, so two separately built palettes with the same colors
 * count as equal.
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

/**
 * No role has a default value, so a role added to OctopusColorScheme will not compile until both
 * functions below supply it.
 */
object OctopusColorSchemeDefaults {
    /** The light scheme OctopusTheme uses when the host passes none. */
    fun colorScheme() = OctopusColorScheme(
        primary = Color(0xFF3949AB),
        primaryLow = Color(0xFFE8EAF6),
        primaryHigh = Color(0xFF1A237E),
        onPrimary = Color.White,
        background = Color.White,
        gray100 = Color(0xFFF5F5F5),
        gray200 = Color(0xFFEEEEEE),
        gray300 = Color(0xFFE0E0E0),
        gray500 = Color(0xFF9E9E9E),
        gray700 = Color(0xFF616161),
        gray800 = Color(0xFF424242),
        gray900 = Color(0xFF212121),
        alert = Color(0xFFD32F2F),
        alertLow = Color(0xFFFFEBEE),
        alertHigh = Color(0xFFB71C1C),
        success = Color(0xFF2E7D32),
        successLow = Color(0xFFE8F5E9),
        successHigh = Color(0xFF1B5E20),
        onHover = Color(0x1F000000),
        disabled = Color(0xFFBDBDBD),
        link = Color(0xFF1E88E5),
        moderated = Color(0xFFEF6C00),
    )

    /** Its dark counterpart, for a device in night mode. */
    fun darkColorScheme() = OctopusColorScheme(
        primary = Color(0xFF9FA8DA),
        primaryLow = Color(0xFF283593),
        primaryHigh = Color(0xFFE8EAF6),
        onPrimary = Color(0xFF121212),
        background = Color(0xFF121212),
        gray100 = Color(0xFF1E1E1E),
        gray200 = Color(0xFF2C2C2C),
        gray300 = Color(0xFF3A3A3A),
        gray500 = Color(0xFF757575),
        gray700 = Color(0xFFBDBDBD),
        gray800 = Color(0xFFE0E0E0),
        gray900 = Color(0xFFF5F5F5),
        alert = Color(0xFFEF5350),
        alertLow = Color(0xFF3E1A1A),
        alertHigh = Color(0xFFFFCDD2),
        success = Color(0xFF66BB6A),
        successLow = Color(0xFF1B3A1D),
        successHigh = Color(0xFFC8E6C9),
        onHover = Color(0x1FFFFFFF),
        disabled = Color(0xFF616161),
        link = Color(0xFF64B5F6),
        moderated = Color(0xFFFFA726),
    )
}
