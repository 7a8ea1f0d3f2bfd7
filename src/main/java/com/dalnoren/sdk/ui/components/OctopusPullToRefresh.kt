/*
 * Chooses between Material's PullToRefreshBox and a plain Box. Both get the same modifier and
 * content.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content that refreshes when pulled down, while [enabled]; the indicator shows while
 * [isRefreshing].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OctopusPullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // Flipping enabled swaps the container, so the content is composed anew and loses its
    // remembered state.
    if (enabled) {
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier, content = content)
    } else {
        // This branch ignores isRefreshing, so no indicator shows even during a refresh.
        Box(modifier = modifier, content = content)
    }
}
