/*
 * Shows the settings screen when its destination is reached and passes only the host's navigation
 * controller through; the back stack entry's arguments go unread.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.settings.SettingsScreen

/**
 * @suppress
 */
internal class SettingsDestination(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        SettingsScreen(navController)
    }

}
