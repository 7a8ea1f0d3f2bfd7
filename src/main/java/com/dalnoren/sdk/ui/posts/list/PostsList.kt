package com.dalnoren.sdk.ui.posts.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh
import com.dalnoren.sdk.ui.posts.PostCard
import com.dalnoren.sdk.ui.posts.PostDisplayMode

/**
 * The posts of a feed as cards, under an optional [header]; a tap opens a post, and the next page
 * loads once the last card shows. [emptyContent] stands in for the cards while the feed has none.
 */
@Composable
internal fun PostsList(
    viewModel: PostsListViewModel,
    modifier: Modifier = Modifier,
    displayGroupName: Boolean = true,
    listState: LazyListState = rememberLazyListState(),
    header: LazyListScope.() -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    OctopusPullToRefresh(isRefreshing = state.isRefreshing, onRefresh = viewModel::refresh, modifier = modifier) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            header()
            if (state.posts.isEmpty() && !state.isLoading) {
                item { emptyContent() }
            }
            items(state.posts, key = { it.id }) { post ->
                val openPost = { viewModel.navigateTo(OctopusDestination.PostDetails(post.id)) }
                PostCard(
                    viewModel = viewModel,
                    post = post,
                    displayMode = PostDisplayMode.Summary(
                        onCardTap = openPost,
                        onChildrenTap = openPost,
                        displayGroupName = displayGroupName,
                    ),
                    playVideo = false,
                    onCardTap = openPost,
                    // The card takes the semantics' click; a tap on it opens the post as well.
                    modifier = Modifier.clickable(onClick = openPost),
                    onCommentButtonTap = {
                        viewModel.onCommentClicked(post)
                        openPost()
                    },
                )
            }
            if (state.hasMore) {
                item { LaunchedEffect(state.posts.size) { viewModel.loadMore() } }
            }
        }
    }
}
