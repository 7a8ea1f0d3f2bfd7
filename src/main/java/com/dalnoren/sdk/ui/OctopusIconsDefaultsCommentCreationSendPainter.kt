package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon that sends the comment.
 */
internal val OctopusIconsDefaultsCommentCreationSendPainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_send)
}
