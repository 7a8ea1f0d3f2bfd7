package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon of content when it's not liked.
 */
internal val OctopusIconsDefaultsContentLikeNotSelectedPainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_like_not_selected)
}
