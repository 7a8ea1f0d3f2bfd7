package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon of number of views of a content.
 */
internal val OctopusIconsDefaultsContentViewsPainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_views)
}
