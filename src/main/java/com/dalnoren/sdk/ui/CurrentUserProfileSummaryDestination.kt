/*
 * Maps a navigation back stack entry to the profile summary screen and passes along the host's
 * controller and the tab index stored in the route.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dalnoren.sdk.ui.profile.current.summary.CurrentUserProfileSummaryScreen

internal class CurrentUserProfileSummaryDestination(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // toRoute decodes the entry's arguments into the typed route, and its selectedTabIndex
        // sets which tab the screen opens on.
        CurrentUserProfileSummaryScreen(
            navController = navController,
            selectedTabIndex = backStackEntry.toRoute<OctopusDestination.CurrentUserProfileSummary>().selectedTabIndex
        )
    }

}
