package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Default activity drawable of the general icons. */
internal object OctopusIconsDefaultsIconsActivity {
    /**
     * Returns the wider Painter type, not VectorPainter, to match painterResource.
     */
    @Composable
    fun invoke(): Painter =
        painterResource(id = R.drawable.ic_octopus_activity)
}
