package com.dalnoren.sdk.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The text styles of the SDK. As a data class, copy() can override single styles.
 */
data class OctopusTypography(
    val title1: TextStyle,
    val h2: TextStyle,
    val h4: TextStyle,
    val subtitle1: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
)

object OctopusTypographyDefaults {
    /**
     * The styles use the platform's default font family; a host passes its own font through
     * copy().
     */
    fun typography() = OctopusTypography(
        title1 = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold),
        h2 = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.SemiBold),
        h4 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold),
        subtitle1 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
        body1 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp),
        body2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
        caption1 = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
        caption2 = TextStyle(fontSize = 11.sp, lineHeight = 14.sp),
    )
}

internal val TextStyle.medium: TextStyle
    get() = copy(fontWeight = FontWeight.Medium)

internal val TextStyle.semiBold: TextStyle
    get() = copy(fontWeight = FontWeight.SemiBold)

internal val TextStyle.lineHeight125: TextStyle
    get() = copy(lineHeight = 1.25.em)

// Trimmed, so the extra line height adds no space above the first line or below the last one.
internal val TextStyle.lineHeight150Trimmed: TextStyle
    get() = copy(
        lineHeight = 1.5.em,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both),
    )
