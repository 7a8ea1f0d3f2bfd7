/*
 * Builds a Compose popup position provider for tooltips that keeps the Material plain-tooltip
 * vertical placement but replaces the horizontal one. It aligns the tooltip to the anchor's start
 * or end edge, or centres it in the window container, then clamps it inside the screen padding and
 * lifts it by an optional offset.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

object OctopusTooltipDefaults {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun rememberPositionProvider(
        alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        screenPadding: Dp = 16.dp,
        verticalOffset: Dp = 0.dp,
    ): PopupPositionProvider {
        // Container width in pixels is captured here and used for centring and clamping, so the
        // provider is rebuilt whenever it changes.
        val containerWidth = LocalWindowInfo.current.containerSize.width
        val screenPadding = with(LocalDensity.current) { screenPadding.roundToPx() }
        val verticalOffset = with(LocalDensity.current) { verticalOffset.roundToPx() }
        val basePositionProvider =
            TooltipDefaults.rememberPlainTooltipPositionProvider()
        // Every captured value is a key, so a changed alignment, padding, offset or width yields a
        // new provider instead of stale positions.
        return remember(alignment, screenPadding, verticalOffset, containerWidth, basePositionProvider) {
            object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize,
                ): IntOffset {
                    // Only the y of the base position is kept; its x is always replaced below.
                    val basePosition = basePositionProvider.calculatePosition(
                        anchorBounds,
                        windowSize,
                        layoutDirection,
                        popupContentSize
                    )
                    // Centring uses the container, not the anchor: with width 1080 and popup 200,
                    // x is 440 wherever the anchor sits.
                    val xPos = when (alignment) {
                        Alignment.Start -> anchorBounds.left
                        // With anchor right 1060, popup 200 and padding 48, this gives 860, which
                        // the clamp lowers to 1080 - 48 - 200 = 832.
                        Alignment.End -> anchorBounds.right - popupContentSize.width
                        else -> (containerWidth - popupContentSize.width) / 2
                    }
                    // Keep the tooltip inside the container, honouring the screen padding
                    val clampedX = maxOf(
                        screenPadding,
                        minOf(xPos, containerWidth - screenPadding - popupContentSize.width)
                    )
                    // A positive offset moves the tooltip up by that many pixels from the base
                    // placement.
                    val yPos = basePosition.y - verticalOffset
                    return basePosition.copy(x = clampedX, y = yPos)
                }
            }
        }
    }
}
