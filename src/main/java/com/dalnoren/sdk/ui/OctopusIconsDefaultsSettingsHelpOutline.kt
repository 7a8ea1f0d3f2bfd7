/*
 * Turns the auto-mirrored outlined HelpOutline vector into a remembered VectorPainter, so it flips
 * horizontally in right-to-left layouts; invoke makes the object callable.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

internal object OctopusIconsDefaultsSettingsHelpOutline {

    @Composable
    operator fun invoke(): VectorPainter = rememberVectorPainter(Icons.AutoMirrored.Outlined.HelpOutline)

}
