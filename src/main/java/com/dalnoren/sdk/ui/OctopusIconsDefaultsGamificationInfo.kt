/*
 * Loads a packaged drawable resource as a Compose Painter.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Default info drawable of the gamification icons. */
internal object OctopusIconsDefaultsGamificationInfo {
    /**
     * It is composable because painterResource reads its resources from the current composition.
     */
    @Composable
    fun invoke(): Painter =
        painterResource(id = R.drawable.ic_octopus_gamification_info)
}
