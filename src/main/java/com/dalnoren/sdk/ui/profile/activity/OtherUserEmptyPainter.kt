/*
 * Supplies the theme's empty-content icon as a painter, read from OctopusTheme during composition.
 */
package com.dalnoren.sdk.ui.profile.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.dalnoren.sdk.ui.OctopusTheme

@Composable
internal fun otherUserEmptyPainter(): Painter = OctopusTheme.icons.screenStates.emptyContent()
