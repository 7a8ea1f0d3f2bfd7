/*
 * Picks the list shown under the profile tabs. For the connected user the kind of tab at the
 * selected index decides; for another member only the index does. Each branch hands a feed id to a
 * profile list composable. The own-posts branch also adds an empty-state item, whose create button
 * appears only while the activity state allows creating a post.
 */
package com.dalnoren.sdk.ui.profile.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusScreenState
import com.dalnoren.sdk.ui.components.OctopusScreenStateDefaults
import com.dalnoren.sdk.ui.notifications.list.NotificationsList
import com.dalnoren.sdk.ui.profile.comments.ProfileCommentsList
import com.dalnoren.sdk.ui.profile.comments.emptyCommentsItem
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsList

/**
 * The connected user's tab at [tabIndex] of [tabs]: the notifications, the comments of
 * [commentsFeedId], or the posts with an invitation to write one while there are none.
 */
@Composable
internal fun activityTabContent(
    tabs: List<ActivityTab>,
    tabIndex: Int,
    commentsFeedId: String?,
    activityState: State<ActivityViewModel.UiState>,
    viewModel: ActivityViewModel,
) {
    // tabIndex must be a valid index of tabs, since an index outside it throws.
    when (tabs[tabIndex]) {
        ActivityTab.NOTIFICATIONS -> NotificationsList()
        ActivityTab.COMMENTS -> ProfileCommentsList(
            feedId = commentsFeedId.orEmpty(),
            emptyPlaceHolder = { emptyCommentsItem(R.string.profile_comments_empty_state_title_self) },
        )
        ActivityTab.POSTS -> {
            // While the profile or its posts feeds are missing, this tab draws nothing. Reading
            // State.value during composition subscribes to it, so the tab recomposes once they
            // arrive.
            val feedId = activityState.value.profile?.postsFeeds?.descendingId ?: return
            val canCreatePost = activityState.value.canCreatePost
            ProfilePostsList(
                feedId = feedId,
                emptyItem = {
                    item {
                        OctopusScreenState(
                            painter = OctopusTheme.icons.screenStates.noPosts(),
                            text = stringResource(R.string.profile_posts_empty_state_title_self),
                            padding = OctopusScreenStateDefaults.profilePadding,
                        ) {
                            if (canCreatePost) {
                                OctopusMediumOutlinedButton(stringResource(R.string.profile_posts_empty_state_cta_self), CreatePostAction(viewModel))
                            }
                        }
                    }
                },
                contentPadding = PaddingValues(top = 8.dp),
            )
        }
    }
}

/** Another member's tab at [tabIndex]: their posts, then their comments in [commentsFeedId]. */
@Composable
internal fun otherUserTabContent(
    commentsFeedId: String,
    tabIndex: Int,
    activityState: State<ActivityViewModel.UiState>,
) {
    // Index 0 is the posts tab, and any other index shows the comments, so no index can fall
    // outside this choice.
    if (tabIndex == 0) {
        // The profile may still be null here and is passed on as it is.
        OtherUserPostsList(profile = activityState.value.profile)
    } else {
        ProfileCommentsList(
            feedId = commentsFeedId,
            emptyPlaceHolder = { emptyCommentsItem(R.string.profile_comments_empty_state_other) },
        )
    }
}
