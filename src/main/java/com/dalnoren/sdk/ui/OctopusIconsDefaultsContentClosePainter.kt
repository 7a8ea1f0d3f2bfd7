package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * Represents the close icon used for contents.
 *
 * It has an "X" like shape.
 */
internal val OctopusIconsDefaultsContentClosePainter: @Composable () -> VectorPainter = {
    rememberVectorPainter(Icons.Default.Close)
}
