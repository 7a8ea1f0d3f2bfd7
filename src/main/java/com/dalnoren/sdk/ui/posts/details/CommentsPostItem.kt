/*
 * Renders the post itself as a lazy-list item in detail mode, followed by a 2dp divider and an 8dp
 * spacer. Tapping the comment button first tells the view model which post was targeted, then
 * moves focus to the input field through the shared FocusRequester.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.posts.PostCard
import com.dalnoren.sdk.ui.posts.PostDisplayMode

@Composable
internal fun LazyItemScope.CommentsPostItem(
    viewModel: PostDetailsViewModel,
    post: Post,
    inputFieldFocusRequester: FocusRequester,
) {
    // Keyed on viewModel and post, so a new post object rebuilds the handler. The focus requester
    // is not a key, so the first one passed stays captured.
    val onCommentClick: () -> Unit = remember(viewModel, post) {
        {
            // The view model is notified before focus is requested, so it sees the click before
            // the input gains focus.
            viewModel.onCommentClicked(post)
            inputFieldFocusRequester.requestFocus()
        }
    }
    PostCard(
        viewModel = viewModel,
        post = post,
        displayMode = PostDisplayMode.Detail,
        playVideo = true,
        onCardTap = null,
        onCommentButtonTap = onCommentClick,
        modifier = Modifier.fillMaxWidth(),
    )
    HorizontalDivider(
        thickness = 2.dp,
        color = OctopusTheme.colorScheme.gray300,
    )
    Spacer(Modifier.height(8.dp))
}
