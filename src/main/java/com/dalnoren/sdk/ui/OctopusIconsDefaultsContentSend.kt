package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Default send drawable of the content icons. */
internal object OctopusIconsDefaultsContentSend {
    /**
     * Composable because painterResource resolves the drawable from the current composition's
     * resources.
     */
    @Composable
    fun invoke(): Painter =
        painterResource(id = R.drawable.ic_octopus_send)
}
