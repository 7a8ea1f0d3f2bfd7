/*
 * Loads a packaged drawable resource as a Compose Painter.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Default empty-notifications drawable of the notifications icons. */
internal object OctopusIconsDefaultsNotificationsEmptyNotifications {
    /**
     * This must run during composition, because painterResource reads the resources of the current
     * context.
     */
    @Composable
    fun invoke(): Painter =
        painterResource(id = R.drawable.ic_octopus_empty_notifications)
}
