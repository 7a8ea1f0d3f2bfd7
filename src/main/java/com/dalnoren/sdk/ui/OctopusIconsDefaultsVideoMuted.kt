/*
 * Loads a drawable resource as a Painter through a composable invoke operator, callable like a
 * function.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

internal object OctopusIconsDefaultsVideoMuted {

    @Composable
    operator fun invoke(): Painter = painterResource(id = R.drawable.ic_octopus_video_muted)
}
