/*
 * Draws a built-in Material vector icon rather than an app drawable resource.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** Default close vector of the general icons. */
internal object OctopusIconsDefaultsIconsClose {
    /**
     * rememberVectorPainter keeps the same painter across recompositions, and Icons.Default is the
     * filled Material set.
     */
    @Composable
    fun invoke(): VectorPainter =
        rememberVectorPainter(Icons.Default.Close)
}
