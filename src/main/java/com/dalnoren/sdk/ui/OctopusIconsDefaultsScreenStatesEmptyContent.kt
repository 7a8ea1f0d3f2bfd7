/*
 * Loads a drawable resource as a Painter; the composable invoke operator lets callers call the
 * object like a function.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

internal object OctopusIconsDefaultsScreenStatesEmptyContent {

    @Composable
    operator fun invoke(): Painter = painterResource(id = R.drawable.ic_octopus_screen_state_empty_content)
}
