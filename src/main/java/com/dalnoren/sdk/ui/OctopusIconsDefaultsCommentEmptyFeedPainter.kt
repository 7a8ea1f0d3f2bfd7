package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon displayed in the list when no comments have been posted yet.
 */
internal val OctopusIconsDefaultsCommentEmptyFeedPainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_empty_feed)
}
