package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon associated to a comment item that has not been liked.
 */
internal val OctopusIconsDefaultsCommentLikeNotSelectedPainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_like_not_selected)
}
