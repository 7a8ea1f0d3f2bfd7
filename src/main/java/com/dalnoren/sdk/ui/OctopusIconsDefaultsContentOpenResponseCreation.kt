/*
 * Loads a packaged drawable resource as a Compose Painter.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Default open-response-creation drawable of the content icons. */
internal object OctopusIconsDefaultsContentOpenResponseCreation {
    /**
     * This must run during composition, because painterResource reads the resources of the current
     * context.
     */
    @Composable
    fun invoke(): Painter =
        painterResource(id = R.drawable.ic_octopus_open_response_creation)
}
