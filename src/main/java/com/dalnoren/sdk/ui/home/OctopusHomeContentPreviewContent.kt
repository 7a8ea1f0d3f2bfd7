/*
 * Renders OctopusHomeContent with a remembered navigation controller, called like a composable
 * through invoke.
 */
package com.dalnoren.sdk.ui.home

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

internal object OctopusHomeContentPreviewContent {
    @Composable
    operator fun invoke() {
        OctopusHomeContent(navController = rememberNavController())
    }
}
