/*
 * Fills the screen and centres a screen-state icon and message vertically, for content that cannot
 * be shown.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.dalnoren.sdk.ui.OctopusTheme

/** Takes a screen whose content was deleted, moderated or never existed. */
@Composable
internal fun OctopusContentNotAvailable(
    message: String,
    modifier: Modifier = Modifier,
    icon: Painter = OctopusTheme.icons.screenStates.emptyContent(),
) {
    // fillMaxSize followed by wrapContentHeight lets the state keep its own height and centres it
    // vertically in the full space.
    OctopusScreenState(
        painter = icon,
        text = message,
        modifier = modifier
            .fillMaxSize()
            .wrapContentHeight(),
    )
}
