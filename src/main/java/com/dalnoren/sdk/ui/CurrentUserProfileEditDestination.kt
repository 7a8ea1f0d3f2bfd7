/*
 * Maps a navigation back stack entry to the profile edit screen and hands that screen the host's
 * navigation controller.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dalnoren.sdk.ui.profile.current.edit.CurrentUserProfileEditScreen

/**
 *@suppress
 */
internal class CurrentUserProfileEditDestination(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // toRoute decodes the entry's arguments into the typed route, and its focusedField tells
        // the screen which field to focus.
        CurrentUserProfileEditScreen(
            navController = navController,
            field = backStackEntry.toRoute<OctopusDestination.CurrentUserProfileEdit>().focusedField
        )
    }

}
