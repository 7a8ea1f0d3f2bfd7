package com.dalnoren.sdk.ui.profile.current.summary

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusTabs
import com.dalnoren.sdk.ui.notifications.list.NotificationsList
import com.dalnoren.sdk.ui.profile.comments.ProfileCommentsList
import com.dalnoren.sdk.ui.profile.comments.emptyCommentsItem
import com.dalnoren.sdk.ui.profile.components.ProfileSummaryContent
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsList
import com.dalnoren.sdk.ui.utils.getCurrentLocale

/**
 * The current user's profile header over the tabs of their posts, comments and notifications;
 * [selectedTabIndex] is a tab's public index. Editing a field opens the edit screen on it.
 */
@Composable
internal fun ProfileContentColumn(
    viewModel: CurrentUserProfileSummaryViewModel,
    screenViewModel: OctopusScreenViewModel,
    profile: CurrentUserProfile,
    scrollState: ScrollState,
    viewState: State<CurrentUserProfileSummaryViewModel.UiState>,
    selectedTabIndex: Int,
) {
    val state = viewState.value
    val editProfile = { field: ProfileField? -> viewModel.navigateTo(OctopusDestination.CurrentUserProfileEdit(field)) }
    val summary = ProfileSummaryContent(
        scrollState = scrollState,
        profile = profile,
        communityConfig = state.communityConfig,
        locale = getCurrentLocale(LocalConfiguration.current),
        editability = state.editability,
        editable = true,
        onAvatarClick = { editProfile(ProfileField.PICTURE) },
        onEditClick = editProfile,
        onShowGamificationSheet = { screenViewModel.showGamificationSheet() },
        context = LocalContext.current,
    ) {
        val tabs = CurrentUserProfileTab.entries
        OctopusTabs(
            texts = tabs.map { stringResource(it.labelRes) },
            initialTabIndex = tabs.indexOfFirst { it.publicIndex == selectedTabIndex }.coerceAtLeast(0),
        ) { tabIndex ->
            when (tabs[tabIndex]) {
                CurrentUserProfileTab.POSTS -> profile.postsFeeds.descendingId?.let { ProfilePostsList(feedId = it) }
                CurrentUserProfileTab.COMMENTS -> ProfileCommentsList(
                    feedId = profile.commentsFeeds.descendingId.orEmpty(),
                    emptyPlaceHolder = { emptyCommentsItem(R.string.profile_comments_empty_state_title_self) },
                )
                CurrentUserProfileTab.NOTIFICATIONS -> NotificationsList()
            }
        }
    }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        with(summary) { invoke() }
    }
}
