/*
 * The group details top bar's title and follow button both read the details view model's UiState
 * and fade as the bar collapses. Each computes its alpha as 1 minus the scroll state's
 * collapsedFraction. Each composes nothing when its own flag is off.
 */
package com.dalnoren.sdk.ui.groups.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.groups.components.FollowButton
import com.dalnoren.sdk.ui.semiBold

/** The group's name, fading out as the bar scrolls away. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GroupDetailsTopBarTitle(
    contentVisible: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    state: GroupDetailsViewModel.UiState,
) {
    // With contentVisible false the function returns before composing anything, so the bar's title
    // slot stays empty.
    if (!contentVisible) return
    // A null group gives an empty title. At a collapsedFraction of 0.25 the title is drawn 75%
    // opaque, and at 1 it vanishes.
    Text(
        text = state.group?.name.orEmpty(),
        modifier = Modifier.alpha(1f - scrollBehavior.state.collapsedFraction),
        style = OctopusTheme.typography.title1.semiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Follows or unfollows the group, where the user may change it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GroupDetailsTopBarActions(
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: GroupDetailsViewModel,
    state: GroupDetailsViewModel.UiState,
) {
    // When showFollowButton is false nothing is composed, so the bar shows no action at all.
    if (!state.showFollowButton) return
    // The view model's setFollowed is passed as a method reference, so each toggle goes straight
    // to the view model, which owns the follow state that isFollowed reflects.
    FollowButton(
        isFollowed = state.isFollowed,
        onFollowChanged = viewModel::setFollowed,
        modifier = Modifier
            .padding(end = 8.dp)
            .alpha(1f - scrollBehavior.state.collapsedFraction),
    )
}
