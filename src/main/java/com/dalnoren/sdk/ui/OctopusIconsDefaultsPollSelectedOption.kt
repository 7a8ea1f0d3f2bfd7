/*
 * Draws a built-in outlined Material vector icon rather than an app drawable resource.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircleOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** Default outlined check-circle vector of the poll icons. */
internal object OctopusIconsDefaultsPollSelectedOption {
    /**
     * rememberVectorPainter keeps the same painter across recompositions, so callers get a stable
     * painter while this call stays in the composition.
     */
    @Composable
    fun invoke(): VectorPainter =
        rememberVectorPainter(Icons.Outlined.CheckCircleOutline)
}
