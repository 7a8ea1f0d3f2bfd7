package com.dalnoren.sdk.ui.posts.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalnoren.sdk.domain.model.Post

/**
 * Preview content: a poll field for an empty draft poll, without errors.
 */
internal val pollFieldPreviewContent: @Composable () -> Unit = {
    PollField(
        Post.Draft.Poll(),
        emptyMap(),
        {},
        Modifier.fillMaxWidth()
    )
}
