/*
 * Builds an OctopusImages from an optional composable logo painter, left null when omitted, and
 * icons defaulting to OctopusIconsDefaults.icons().
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

object OctopusImagesDefaults {
    @OptIn(ExperimentalOctopusApi::class)
    fun images(
        logo: (@Composable () -> Painter)? = null,
        icons: OctopusIcons = OctopusIconsDefaults.icons(),
    ) = OctopusImages(
        logo = logo,
        icons = icons,
    )
}
