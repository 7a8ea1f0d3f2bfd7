package com.dalnoren.sdk.ui.posts.create

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

/**
 * Preview.
 */
internal val createPostScreenPreview: @Composable () -> Unit = {
    CreatePostScreen(navController = rememberNavController())
}
