/*
 * Turns the outlined Material Info vector into a VectorPainter that rememberVectorPainter keeps
 * across recompositions; invoke makes the object callable.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

internal object OctopusIconsDefaultsSettingsInfo {

    @Composable
    operator fun invoke(): VectorPainter = rememberVectorPainter(Icons.Outlined.Info)

}
