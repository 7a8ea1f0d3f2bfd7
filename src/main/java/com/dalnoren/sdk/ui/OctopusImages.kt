/*
 * Pairs an optional composable logo painter factory with an icon set.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

data class OctopusImages(
    val logo: (@Composable () -> Painter)?,
    val icons: OctopusIcons
)
