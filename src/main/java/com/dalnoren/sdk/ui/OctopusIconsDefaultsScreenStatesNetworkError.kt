/*
 * Loads a drawable resource as a Painter, and must be called from composition because
 * painterResource reads the current context.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

internal object OctopusIconsDefaultsScreenStatesNetworkError {

    @Composable
    operator fun invoke(): Painter = painterResource(id = R.drawable.ic_octopus_screen_state_network_error)
}
