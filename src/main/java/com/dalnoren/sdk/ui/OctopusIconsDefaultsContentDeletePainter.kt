package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * Represents the icon used to delete a content.
 *
 * It has a trash can shape.
 */
internal val OctopusIconsDefaultsContentDeletePainter: @Composable () -> VectorPainter = {
    rememberVectorPainter(Icons.Default.Delete)
}
