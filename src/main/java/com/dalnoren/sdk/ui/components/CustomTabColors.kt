/*
 * Groups optional @ColorInt toolbar and navigation-bar colors with a required, non-null color
 * scheme value.
 */
package com.dalnoren.sdk.ui.components

import androidx.annotation.ColorInt

data class CustomTabColors(
    @ColorInt val toolbar: Int?,
    @ColorInt val secondaryToolbar: Int?,
    @ColorInt val navigationBar: Int?,
    @ColorInt val navigationBarDivider: Int?,
    val colorScheme: Int,
)
