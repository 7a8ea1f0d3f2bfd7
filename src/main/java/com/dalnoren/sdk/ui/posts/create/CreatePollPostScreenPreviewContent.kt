package com.dalnoren.sdk.ui.posts.create

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.domain.model.Post

/**
 * Preview of the poll variant.
 */
internal val createPollPostScreenPreview: @Composable () -> Unit = {
    CreatePostScreen(navController = rememberNavController(), type = Post.Draft.Type.POLL)
}
