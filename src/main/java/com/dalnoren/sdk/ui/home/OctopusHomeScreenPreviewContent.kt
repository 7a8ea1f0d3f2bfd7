/*
 * Renders OctopusHomeScreen with a remembered navigation controller, called like a composable
 * through invoke.
 */
package com.dalnoren.sdk.ui.home

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

internal object OctopusHomeScreenPreviewContent {
    @Composable
    operator fun invoke() {
        OctopusHomeScreen(navController = rememberNavController())
    }
}
