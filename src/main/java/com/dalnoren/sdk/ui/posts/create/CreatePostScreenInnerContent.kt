package com.dalnoren.sdk.ui.posts.create

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.Post

/**
 * [CreatePostContent] inside the screen's scaffold, padded by and consuming its inner padding.
 */
@Composable
internal fun CreatePostBody(
    navController: NavHostController,
    type: Post.Draft.Type,
    groupId: String?,
    prefilledText: String?,
    prefilledImageUri: String?,
    prefilledCustomActionLabel: String?,
    prefilledCustomActionUrl: String?,
    contentPadding: PaddingValues,
) {
    // The scaffold's inner padding includes the system window insets even without bars. Padding by
    // it keeps content clear of them, and consuming the same insets stops nested inset-aware
    // modifiers, such as imePadding, from adding that space again.
    CreatePostContent(
        navController = navController,
        modifier =
            Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .consumeWindowInsets(contentPadding),
        type = type,
        groupId = groupId,
        prefilledText = prefilledText,
        prefilledImageUri = prefilledImageUri,
        prefilledCustomActionLabel = prefilledCustomActionLabel,
        prefilledCustomActionUrl = prefilledCustomActionUrl,
    )
}
