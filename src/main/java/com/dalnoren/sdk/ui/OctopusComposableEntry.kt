package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dalnoren.sdk.ui.components.OctopusContent

/**
 * A composable entry that can be used within a NavGraphBuilder.
 * Shows the destination content inside the given container, wrapped in [OctopusContent].
 */
class OctopusComposableEntry(
    private val container: @Composable AnimatedVisibilityScope.(backStackEntry: NavBackStackEntry, @Composable () -> Unit) -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    /**
     * scope goes to both calls, and as an AnimatedContentScope it also satisfies the container's
     * AnimatedVisibilityScope receiver.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        OctopusContent {
            // Content renders only inside the container's slot lambda, so the container decides
            // its placement.
            container(scope, backStackEntry) {
                content(scope, backStackEntry)
            }
        }
    }
}
