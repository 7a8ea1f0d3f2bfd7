/*
 * Renders a profile's comments as a lazy list driven by the state of a per-feed list view model.
 * The state is collected with lifecycle awareness, and the body shows at most one branch, checked
 * in priority order: loading, error with retry, the caller's empty placeholder, or comment cells
 * separated by thin gray dividers. Shared post, comment and reply view models are passed to every
 * cell, while open-post and open-comment actions go back to the list view model. When more pages
 * exist, a trailing loading item requests the next page once it scrolls into view.
 */
package com.dalnoren.sdk.ui.profile.comments

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.test.mock.MockFeeds
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.octopusErrorItem
import com.dalnoren.sdk.ui.components.octopusLoadingItem
import com.dalnoren.sdk.ui.components.OctopusScreenStateDefaults
import com.dalnoren.sdk.ui.components.octopusScreenStateItem
import com.dalnoren.sdk.ui.posts.list.PostCommentViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ProfileCommentsList(
    feedId: String,
    emptyPlaceHolder: LazyListScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) = OctopusContent {
    // One list view model instance per feed
    val viewModel: ProfileCommentsListViewModel = koinViewModel(
        key = "profileCommentsListViewModel_$feedId"
    ) {
       parametersOf(feedId)
    }
    // These three view models are resolved without a key, so every cell in the list shares the
    // same instance of each.
    val postViewModel: ProfileCommentPostViewModel = koinViewModel()
    val commentViewModel: PostCommentViewModel = koinViewModel()
    val replyViewModel: ProfileCommentReplyViewModel = koinViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val comments = state.comments
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        // Loading takes precedence over an error, and an error hides any comments already loaded;
        // null comments with no error leaves this block empty.
        if (state.isLoading)
            octopusLoadingItem()
        else if (state.error != null)
            octopusErrorItem(state.error) {
                viewModel.refresh()
            }
        else if (comments?.isEmpty() == true)
            // Only a non-null empty list shows the placeholder, so a feed that has not loaded yet
            // never flashes the empty state.
            emptyPlaceHolder()
        else if (comments != null) {
            // Keys are comment ids, so ids must be unique within the list, because LazyColumn
            // rejects duplicate keys.
            items(
                count = comments.size,
                key = {
                    comments[it].id
                },
            ) { index ->
                val comment = comments[index]

                UserCommentCell(
                    userComment = comment,
                    postViewModel = postViewModel,
                    commentViewModel = commentViewModel,
                    replyViewModel = replyViewModel,
                    onOpenPost = viewModel::onOpenPost,
                    onOpenComment = viewModel::onOpenComment
                )
                // The divider is part of each item, so it also follows the last comment.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(OctopusTheme.colorScheme.gray300))
            }
        }

        // Pagination is offered only after a non-empty first page; only an on-screen report from
        // the loading item triggers the request.
        if (state.hasMore && comments != null && comments.isNotEmpty())
            octopusLoadingItem(onVisibilityChanged = { onScreen ->
                if (onScreen)
                    viewModel.onLoadMoreVisible()
            })
    }
}

/**
 * The vertical padding defaults to the profile preset; callers on other screens can pass their own
 * value.
 */
fun LazyListScope.emptyCommentsItem(@StringRes text: Int, verticalPadding: Dp  = OctopusScreenStateDefaults.profilePadding) = octopusScreenStateItem(
    image = { OctopusTheme.icons.screenStates.emptyContent() },
    text = text,
    verticalPadding = verticalPadding
)

@Preview
@Composable
private fun ProfileCommentsListPreview() = OctopusTheme {
    // A null descendingId falls back to an empty feed id, and the placeholder supplies the
    // other-user empty-state text.
    ProfileCommentsList(
        feedId = MockFeeds.Comment.default.descendingId ?: "",
        emptyPlaceHolder = {
            emptyCommentsItem(R.string.profile_comments_empty_state_other)
        }
    )
}
