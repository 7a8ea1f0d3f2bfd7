/*
 * Shows the profile settings screen when its destination is reached and forwards only the host's
 * navigation controller; nothing is decoded from the back stack entry.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.settings.profile.ProfileSettingsScreen

/**
 * @suppress
 */
internal class ProfileSettingsDestination(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ProfileSettingsScreen(navController)
    }

}
