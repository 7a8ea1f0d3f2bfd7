/*
 * Turns the outlined Material AccountCircle vector into a VectorPainter, which
 * rememberVectorPainter keeps across recompositions; invoke lets callers call the object like a
 * function.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

internal object OctopusIconsDefaultsSettingsAccountCircle {

    @Composable
    operator fun invoke(): VectorPainter = rememberVectorPainter(Icons.Outlined.AccountCircle)

}
