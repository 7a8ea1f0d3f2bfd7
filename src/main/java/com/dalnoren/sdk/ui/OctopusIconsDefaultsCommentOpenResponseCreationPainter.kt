package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon in the reply item of a comment.
 * It's used to add a new reply to a comment.
 */
internal val OctopusIconsDefaultsCommentOpenResponseCreationPainter: @Composable () -> Painter = {
    painterResource(id = R.drawable.ic_octopus_open_response_creation)
}
