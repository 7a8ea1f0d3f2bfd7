/*
 * Chooses what is shown inside the pull-to-refresh container. With a footer, every row goes into a
 * stretched scrolling column. Without one, the user sees either an empty state or a lazy column of
 * section headers and group rows. Rows come from displayedSections, while the empty check also
 * reads the raw groups in uiState.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.ui.components.ConstrainedContentColumn

@Composable
internal fun BoxScope.PullToRefreshContent(
    viewModel: GroupsListViewModel,
    footer: @Composable (() -> Unit)?,
    displayedSections: List<GroupsListViewModel.UiState.Group>,
    selectedGroupId: String?,
    onGroupClick: (OctopusGroup) -> Unit,
    selectable: Boolean,
    uiState: State<GroupsListViewModel.UiState>,
) {
    ConstrainedContentColumn {
        if (footer != null) {
            // BoxWithConstraints supplies the height that StretchedFooterContent checks. This
            // branch is taken even when no group remains, so no empty state shows with a footer.
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                StretchedFooterContent(
                    footer,
                    displayedSections,
                    selectedGroupId,
                    viewModel,
                    onGroupClick,
                    selectable,
                )
            }
        } else if (uiState.value.groups.isEmpty() || displayedSections.all { it.topics.size == 0 }) {
            // Shown when the state holds no groups or filtering left none, since all on an empty
            // list returns true.
            EmptyGroupsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize(),
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                displayedSections.forEachIndexed { sectionIndex, section ->
                    if (section is GroupsListViewModel.UiState.Group.Section) GroupSectionItem(section, sectionIndex)
                    val topics = section.topics
                    // A null key makes rows keyed by position, and every row's content type is
                    // null because NullItemKey ignores the group.
                    items(
                        count = topics.size,
                        key = null,
                        contentType = IndexedContentType(NullItemKey, topics),
                    ) { index ->
                        GroupItemContent(topics, index, selectedGroupId, viewModel, onGroupClick, selectable)
                    }
                }
            }
        }
    }
}
