package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Default cell navigation indicator drawable of the general icons. */
internal object OctopusIconsDefaultsIconsCellNavIndicator {
    /**
     * A project drawable rather than a Material vector, hence painterResource and the Painter
     * type.
     */
    @Composable
    fun invoke(): Painter =
        painterResource(id = R.drawable.ic_octopus_cell_nav_indicator)
}
