/*
 * Draws a built-in Material vector icon rather than an app drawable resource.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** Default more-vert vector of the general icons. */
internal object OctopusIconsDefaultsIconsMoreActions {
    /**
     * rememberVectorPainter keeps the same painter across recompositions, and Icons.Default is the
     * filled Material set.
     */
    @Composable
    fun invoke(): VectorPainter =
        rememberVectorPainter(Icons.Default.MoreVert)
}
