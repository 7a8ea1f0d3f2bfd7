package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * Represents the icon used to flag a content.
 *
 * It has a flag shape.
 */
internal val OctopusIconsDefaultsContentFlagPainter: @Composable () -> VectorPainter = {
    rememberVectorPainter(Icons.Outlined.Flag)
}
