package com.dalnoren.sdk.ui.posts.create

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.Post

/**
 * Scaffold hosting [CreatePostContent], padded by and consuming the scaffold's inner padding.
 */
@Composable
internal fun CreatePostScreenInnerContent(
    navController: NavHostController,
    type: Post.Draft.Type,
    groupId: String?,
    prefilledText: String?,
    prefilledImageUri: String?,
    prefilledCustomActionLabel: String?,
    prefilledCustomActionUrl: String?,
) {
    // Scaffold's inner padding includes the system window insets even without bars. Padding by it
    // keeps content clear of them, and consuming the same insets stops nested inset-aware
    // modifiers, such as imePadding, from adding that space again.
    Scaffold { innerPadding ->
        CreatePostContent(
            navController = navController,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding),
            type = type,
            groupId = groupId,
            prefilledText = prefilledText,
            prefilledImageUri = prefilledImageUri,
            prefilledCustomActionLabel = prefilledCustomActionLabel,
            prefilledCustomActionUrl = prefilledCustomActionUrl,
        )
    }
}
