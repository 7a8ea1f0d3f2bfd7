package com.dalnoren.sdk.ui.comments.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh
import com.dalnoren.sdk.ui.responses.ResponseCard
import com.dalnoren.sdk.ui.responses.ResponseDisplayMode
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Octopus Comments List Component
 *
 * Displays a list of comments with pagination and refresh state.
 * Ideal for post detail pages to show all discussions.
 *
 * This component includes:
 * - Lazy loading with pagination
 * - Pull-to-refresh functionality
 * - Optional header/placeholder for form composition
 *
 * @param post The post entity
 * @param header Composable to display as first item in the list (e.g., comment form)
 * @param placeHolder Composable to display in the list (e.g., placeholder card)
 * @param isRefreshing Whether a refresh is in progress (controlled externally)
 * @param onRefresh Callback to refresh the list
 * @param modifier Modifier to apply to the root
 * @param bottomPadding Padding to apply at the bottom of the list
 * @param scrollToLatest Whether to scroll to the latest comment when the list is loaded
 * @param scrollToId Id of the comment to scroll to, if any
 */
@Composable
fun CommentsList(
    post: Post,
    header: @Composable LazyItemScope.() -> Unit,
    placeHolder: @Composable LazyItemScope.() -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    scrollToLatest: Boolean = false,
    scrollToId: String? = null,
) {
  OctopusContent {
    // Create a unique identifier based on the post ID and scrollToId to ensure new instances when scrollToId changes
    val uniqueId = "commentsList_${post.id}_${post.commentsFeeds.descendingId}_${scrollToLatest}_${scrollToId}"
    
    // Use koinViewModel with a unique key to ensure a new instance when scrollToId changes
    // The key in Koin ensures that the same instance is reused if parameters are identical,
    // but will create a new instance if the key or parameters are different.
    val viewModel = koinViewModel<CommentsListViewModel>(
      key = uniqueId,
      parameters = { parametersOf(post, scrollToLatest, scrollToId) }
    )
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Shared LazyListState used for scrolling and load-more detection
    val listState = rememberLazyListState()

    // Lifecycle observation
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }

    // The spinner shows while either the caller or the ViewModel is refreshing, and a pull starts
    // both refreshes.
    OctopusPullToRefresh(
      isRefreshing = isRefreshing || uiState.isRefreshing,
      onRefresh = {
        onRefresh()
        viewModel.refresh()
      },
      modifier = modifier,
    ) {
      LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = bottomPadding),
      ) {
        item { header() }
        items(uiState.items) { comment ->
          ResponseCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            comment = comment,
            viewModel = viewModel,
            displayMode = ResponseDisplayMode.Summary(null),
            onReplyClick = { viewModel.onReplyButtonClicked(comment) },
            onSeeRepliesClick = { viewModel.onSeeRepliesClicked(comment) },
          )
        }
        // The placeholder stays last even when there are no comments.
        item { placeHolder() }
      }
    }

    // Scroll to the requested item, then notify the ViewModel
    LaunchedEffect(uiState.scrollToIndex) {
      // The index is a LazyColumn position, and the header takes position 0.
      uiState.scrollToIndex?.let { index ->
        listState.animateScrollToItem(index)
        // This is reached only if the animation finishes. If scrollToIndex changes first, the
        // effect is cancelled and the ViewModel is not notified for the earlier index.
        viewModel.onScrollCompleted()
      }
    }
    
    // Detect scroll position to load more when reaching the end
    // Call onScrollNearEnd() to let the ViewModel decide if it should load more
    LaunchedEffect(listState) {
      // snapshotFlow emits only when the index/total pair changes, so onScrollNearEnd() can fire
      // again each time the last visible item moves near the end. Repeat calls are left to the
      // ViewModel to ignore.
      snapshotFlow { 
        val layoutInfo = listState.layoutInfo
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
        if (lastVisibleItem != null) {
          val totalItems = layoutInfo.totalItemsCount
          lastVisibleItem.index to totalItems
        } else {
          // Nothing is visible before the first layout, so no load-more check runs until items are
          // measured.
          null
        }
      }
        .collect { itemInfo ->
          itemInfo?.let { (lastVisibleItemIndex, totalItemsCount) ->
            // Call onScrollNearEnd() when near the end (threshold of 3 items from the end)
            // The ViewModel will decide if it should load more based on state
            val isNearEnd = lastVisibleItemIndex >= totalItemsCount - 3
            // The list always holds the header and the placeholder around the comments, so the
            // total is the comment count plus two. With 10 comments the total is 12, and any last
            // visible index of 9 or more counts as near the end.
            if (isNearEnd) {
              viewModel.onScrollNearEnd()
            }
          }
        }
    }
  }
}




@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
@Composable
private fun CommentsListPreview() {
  OctopusTheme {
  }
}
