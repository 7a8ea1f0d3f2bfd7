/*
 * Animates a change of count with AnimatedContent, sliding the new value in from one side while
 * the old one leaves through the other.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A number that slides up when it grows and down when it shrinks. */
@Composable
internal fun OctopusAnimatedCounter(
    count: Int,
    textColor: Color,
    style: TextStyle,
) {
    // Example: from 3 to 4, up is true, so 4 enters from below (offset +height) and 3 leaves
    // upward (-height). From 4 to 3 the directions swap.
    AnimatedContent(
        targetState = count,
        transitionSpec = {
            val up = targetState > initialState
            slideInVertically { if (up) it else -it } togetherWith slideOutVertically { if (up) -it else it }
        },
        label = "counter",
    ) { value ->
        Text(text = value.toString(), color = textColor, style = style)
    }
}
