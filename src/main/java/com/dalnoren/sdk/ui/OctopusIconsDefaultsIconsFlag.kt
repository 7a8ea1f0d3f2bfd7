/*
 * Draws a built-in Material vector icon rather than an app drawable resource.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** Default outlined flag vector of the general icons. */
internal object OctopusIconsDefaultsIconsFlag {
    /**
     * rememberVectorPainter keeps the same painter across recompositions, so the vector is not
     * rebuilt on every frame.
     */
    @Composable
    fun invoke(): VectorPainter =
        rememberVectorPainter(Icons.Outlined.Flag)
}
