/*
 * A lazy, paged list of a profile feed's posts. The posts view model is keyed by feed id, and its
 * state picks one leading item: a loader while loading, a retryable error or the caller's empty
 * item when there are no posts. The cards follow in order, then a trailing loader whose visibility
 * asks for the next page.
 */
package com.dalnoren.sdk.ui.profile.posts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.components.octopusErrorItem
import com.dalnoren.sdk.ui.components.octopusLoadingItem
import com.dalnoren.sdk.ui.posts.PostCard
import com.dalnoren.sdk.ui.posts.PostDisplayMode
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The posts of a profile's feed as cards; a tap opens a post and the next page loads once the
 * last card shows. [emptyItem] stands in for the cards while the feed has none.
 */
@Composable
internal fun ProfilePostsList(
    feedId: String,
    modifier: Modifier = Modifier,
    displayGroupName: Boolean = true,
    emptyItem: LazyListScope.() -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(),
) {
    // Keyed by feed id, so each feed gets its own view model, which keeps its pages across
    // recomposition.
    val viewModel = koinViewModel<ProfilePostsListViewModel>(key = "profilePosts_$feedId") { parametersOf(feedId) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    LazyColumn(modifier = modifier, contentPadding = contentPadding) {
        when {
            // Loading wins over the other cases, so the loader shows above any posts already
            // loaded.
            state.isLoading -> octopusLoadingItem()
            // The error item needs both no posts and a failure; a failure with posts on screen
            // leaves them shown without an error item.
            state.posts.isEmpty() && state.hasLoadFailure -> octopusErrorItem(
                UiText.StringResource(if (state.loadFailureIsNoNetwork) R.string.error_no_network else R.string.error_unknown),
                viewModel::refresh,
            )
            state.posts.isEmpty() -> emptyItem()
        }
        // Keys are the post ids, which lets Compose keep each card's state as posts move; the ids
        // must be unique, since LazyColumn throws on a duplicate key.
        items(state.posts, key = { it.id }) { post ->
            val openPost = { viewModel.navigateTo(OctopusDestination.PostDetails(post.id)) }
            PostCard(
                viewModel = viewModel,
                post = post,
                displayMode = PostDisplayMode.Summary(onCardTap = openPost, onChildrenTap = openPost, displayGroupName = displayGroupName),
                playVideo = false,
                onCardTap = openPost,
                onCommentButtonTap = {
                    viewModel.onCommentClicked(post)
                    openPost()
                },
            )
        }
        // The trailing loader needs more pages and at least one post, so an empty or failed first
        // load never triggers paging.
        if (state.hasMore && state.posts.isNotEmpty()) {
            // Each time the loader reports that it is visible, loadMore is called, so scrolling to
            // the end fetches the next page.
            octopusLoadingItem { visible -> if (visible) viewModel.loadMore() }
        }
    }
}
