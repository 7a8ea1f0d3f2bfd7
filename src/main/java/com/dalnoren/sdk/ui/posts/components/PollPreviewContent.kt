package com.dalnoren.sdk.ui.posts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dalnoren.sdk.test.mock.MockPostPolls

/**
 * Preview content: the default mock poll with its first answer selected.
 */
internal val pollPreviewContent: @Composable () -> Unit = {
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
    Poll(
        MockPostPolls.default,
        {},
        modifier,
        MockPostPolls.default.answers.first()
    )
}
