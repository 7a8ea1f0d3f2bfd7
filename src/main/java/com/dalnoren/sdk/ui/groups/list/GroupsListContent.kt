package com.dalnoren.sdk.ui.groups.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh

import org.koin.compose.viewmodel.koinViewModel

/**
 * The community's groups. Each row follows or unfollows its group, or, when [selectable], marks
 * the one of [selectedGroupId] and offers only the groups a post can go to. A [footer] needs a
 * parent of bounded height: it is pushed to the bottom.
 */
@Composable
fun GroupsList(
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
    pullToRefresh: Boolean = true,
    footer: @Composable (() -> Unit)? = null,
    selectedGroupId: String? = null,
    onGroupClick: (OctopusGroup) -> Unit = {},
) {
    GroupsListContent(selectable, modifier, pullToRefresh, footer, selectedGroupId, onGroupClick)
}

@Composable
internal fun GroupsListContent(
    selectable: Boolean,
    modifier: Modifier,
    pullToRefresh: Boolean,
    footer: @Composable (() -> Unit)?,
    selectedGroupId: String?,
    onGroupClick: (OctopusGroup) -> Unit,
) {
    val viewModel = koinViewModel<GroupsListViewModel>()
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // Calls onResume each time the lifecycle reaches resumed, not only on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

    // Groups left without any topic after filtering are not displayed
    val displayedSections = remember(uiState.value.groups, selectable) {
        // Recomputed only when groups or selectable change. With selectable true, a section of
        // three topics where one can create children keeps just that one, and a section with none
        // is dropped.
        uiState.value.groups.map {
            when (it) {
                is GroupsListViewModel.UiState.Group.NoSection -> it.copy(
                    topics = it.topics.filteredForContext(selectable),
                )

                is GroupsListViewModel.UiState.Group.Section -> it.copy(
                    topics = it.topics.filteredForContext(selectable),
                )
            }
        }.filter { it.topics.isNotEmpty() }
    }

    // isRefreshing comes from the view model state, so the indicator tracks the refresh itself.
    OctopusPullToRefresh(
        isRefreshing = uiState.value.isRefreshing,
        onRefresh = viewModel::refresh,
        modifier = modifier,
        enabled = pullToRefresh,
    ) {
        PullToRefreshContent(
            viewModel,
            footer,
            displayedSections,
            selectedGroupId,
            onGroupClick,
            selectable,
            uiState,
        )
    }
}

// In selection mode only groups that can have children are kept
private fun List<OctopusGroup>.filteredForContext(selectable: Boolean): List<OctopusGroup> {
    return if (selectable) {
        filter { it.canCreateChildren }
    } else {
        this
    }
}
