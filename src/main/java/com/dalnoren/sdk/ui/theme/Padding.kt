package com.dalnoren.sdk.ui.theme

import androidx.compose.ui.unit.dp

/** The spacing steps of the nickname screen. */
internal object Padding {
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
}
