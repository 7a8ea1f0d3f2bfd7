/*
 * Shows the replies to a comment as a pull-to-refresh list, backed by a view model that Koin
 * supplies. The view model's state holds the replies, a refreshing flag and a one-time scroll
 * index, and resume and pause events are passed on to it. The header always takes the first list
 * slot, so every reply sits one position below its index in the data. Each scroll request is
 * marked as handled after it runs or is rejected, so it does not fire again.
 */
package com.dalnoren.sdk.ui.comments.replies.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh
import com.dalnoren.sdk.ui.responses.ResponseCard
import com.dalnoren.sdk.ui.responses.ResponseDisplayMode
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun RepliesList(
    comment: Comment,
    header: (@Composable LazyItemScope.() -> Unit),
    placeHolder: (@Composable LazyItemScope.() -> Unit),
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    scrollToLatest: Boolean = false,
    scrollToId: String? = null,
) {
    OctopusContent {
        // The key joins the comment id, the descending feed id and both scroll options, so a
        // different scroll target gets its own view model. For example, comment "c1" with feed
        // "d1", no scrollToLatest and no scrollToId gives "repliesList_c1_d1_false_null".
        val viewModel = koinViewModel<RepliesListViewModel>(
            key = "repliesList_" +
                    comment.id +
                    "_" +
                    comment.repliesFeeds.descendingId +
                    "_" +
                    scrollToLatest +
                    "_" +
                    scrollToId
        ) {
            parametersOf(comment, scrollToLatest, scrollToId)
        }
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()

        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
            viewModel.onResume()
        }

        LifecycleEventEffect(event = Lifecycle.Event.ON_PAUSE) {
            viewModel.onPause()
        }

        // The spinner shows while either the caller or the view model is refreshing, and a pull
        // asks both of them to refresh.
        OctopusPullToRefresh(
            isRefreshing = isRefreshing || uiState.value.isRefreshing,
            onRefresh = {
                onRefresh()
                viewModel.refresh()
            },
            modifier = modifier,
        ) {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(bottom = bottomPadding)
            ) {
                item { header() }
                val replies = uiState.value.data
                // The placeholder is shown below the header only when there are no replies.
                if (replies.isEmpty()) {
                    item { placeHolder() }
                } else {
                    items(replies) { reply ->
                        ResponseCard(
                            reply = reply,
                            displayMode = ResponseDisplayMode.Summary(null),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 56.dp,
                                    end = 16.dp
                                ),
                            viewModel = viewModel
                        )
                    }
                }
            }
        }

        LaunchedEffect(uiState.value.scrollToIndex) {
            val index = uiState.value.scrollToIndex ?: return@LaunchedEffect
            // An index outside the loaded replies is still marked as handled, so a stale request
            // does not stay pending.
            if (index < 0 || index >= uiState.value.data.count()) {
                viewModel.didScrollToIndex()
                return@LaunchedEffect
            }
            // The offset skips the header item: reply index 2 scrolls to list item 3.
            listState.animateScrollToItem(index + 1)
            viewModel.didScrollToIndex()
        }

        // The list state is handed to the view model once for each listState instance.
        LaunchedEffect(listState) {
            viewModel.setListState(listState)
        }
    }
}

@OctoPreview
@Composable
private fun RepliesListPreview() {
    OctopusTheme {}
}
