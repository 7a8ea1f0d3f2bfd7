package com.dalnoren.sdk.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A ring of [color] around an emoji, so emojis drawn over each other stay apart. */
internal fun Modifier.emojiOverlapBorder(color: Color): Modifier =
    background(color, CircleShape).padding(1.dp)
