package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon used to add a picture to a comment.
 */
internal val OctopusIconsDefaultsCommentAddPicturePainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_add_picture)
}
