package com.dalnoren.sdk.ui.profile.comments

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockFeeds
import com.dalnoren.sdk.ui.R

internal object ComposableSingletonsProfileCommentsListKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        // A null descendingId falls back to an empty feed id, and emptyView supplies the
        // other-user empty-state text.
        ProfileCommentsList(
            feedId = MockFeeds.Comment.default.descendingId ?: "",
            emptyView = {
                emptyCommentsItem(R.string.profile_comments_empty_state_other)
            }
        )

    }
}
