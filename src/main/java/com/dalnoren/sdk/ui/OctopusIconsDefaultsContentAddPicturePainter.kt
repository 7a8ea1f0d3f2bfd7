package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon used to add a picture to a content.
 */
internal val OctopusIconsDefaultsContentAddPicturePainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_add_picture)
}
