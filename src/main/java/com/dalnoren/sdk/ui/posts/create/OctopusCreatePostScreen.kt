package com.dalnoren.sdk.ui.posts.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/**
 * Create a post screen, as a host app shows it.
 *
 * @param navController Navigation controller.
 * @param modifier Modifier for the screen.
 */
@Composable
fun OctopusCreatePostScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    CreatePostScreen(navController = navController, modifier = modifier)
}
