package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Represents the icon in the comment item used to see the replies to this comment.
 */
internal val OctopusIconsDefaultsCommentSeeRepliesPainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_comment_see_replies)
}
