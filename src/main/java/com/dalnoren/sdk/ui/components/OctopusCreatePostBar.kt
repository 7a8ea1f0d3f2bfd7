package com.dalnoren.sdk.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.R

/**
 * A bar at the bottom of a feed that starts a new post, shown while [visible] and while a post can
 * go to some group. A tap first brings back the feed's first page, where the post will show.
 */
@Composable
internal fun OctopusCreatePostBar(
    visible: Boolean,
    onClick: () -> Unit,
    canCreateAnyPost: Boolean,
    onPageChange: (Int) -> Unit,
) {
    AnimatedVisibility(visible = visible && canCreateAnyPost) {
        OctopusButton(
            text = stringResource(R.string.post_create_title),
            onClick = {
                onPageChange(0)
                onClick()
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
