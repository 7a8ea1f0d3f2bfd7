package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon that appears when you want to add a picture to a profile.
 */
internal val OctopusIconsDefaultsProfileAddPicturePainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_add_picture)
}
