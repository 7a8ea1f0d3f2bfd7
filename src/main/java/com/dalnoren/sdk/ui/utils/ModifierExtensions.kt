package com.dalnoren.sdk.ui.utils

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Keeps the content above the keyboard. Only the part of the keyboard that no enclosing padding
 * has taken yet is added, so a screen inside a scaffold is not pushed up twice.
 */
internal fun Modifier.safeImePadding(): Modifier = imePadding()

/** Calls [onChanged] with the keyboard's visibility when this is first laid out and at each change. */
@OptIn(ExperimentalLayoutApi::class)
internal fun Modifier.onKeyboardVisibilityChanged(onChanged: (Boolean) -> Unit): Modifier = composed {
    val isImeVisible = WindowInsets.isImeVisible
    val currentOnChanged by rememberUpdatedState(onChanged)
    LaunchedEffect(isImeVisible) { currentOnChanged(isImeVisible) }
    this
}

/**
 * Draws a disc of [color] a little larger than the element behind it. In a row of overlapping
 * emojis each one is drawn over the previous, so the disc cuts a thin gap around its edge.
 */
internal fun Modifier.emojiOverlapBorder(color: Color): Modifier = drawBehind {
    drawCircle(color, radius = size.minDimension / 2 + 1.5.dp.toPx())
}
