package com.dalnoren.sdk.ui.posts.details

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.comments.list.CommentsList

/**
 * The loaded post above its comments. A tap outside the input clears its focus, a pull refreshes
 * the post, and the list keeps clear of the input field, whose height [inputFieldHeight] holds. A post
 * without comments invites the first one, when the user may comment.
 */
@Composable
internal fun PostDetailsLoadedContent(
    focusManager: FocusManager,
    viewModel: PostDetailsViewModel,
    post: Post,
    scrollToLatestComment: Boolean,
    commentId: String?,
    inputFieldHeight: MutableState<Dp>,
    state: PostDetailsViewModel.UiState,
    focusRequester: FocusRequester,
) {
    val clearFocus = remember(focusManager) { ClearFocusAction(focusManager) }
    CommentsList(
        post = post,
        header = { CommentsPostItem(viewModel, post, focusRequester) },
        placeHolder = {
            if (post.commentCount == 0 && state.canCreateComment) CommentsEmptyItem(focusRequester)
        },
        isRefreshing = false,
        onRefresh = remember(viewModel) { RefreshPostAction(viewModel) },
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(clearFocus) { detectTapGestures { clearFocus() } },
        bottomPadding = inputFieldHeight.value,
        scrollToLatest = scrollToLatestComment,
        scrollToId = commentId,
    )
}
