/*
 * Lays out every displayed group row in one vertically scrolling column, sized against the
 * parent's maximum height, with the footer after the rows. Unlike the lazy path, all rows are
 * composed at once.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalnoren.sdk.domain.model.OctopusGroup

@Composable
internal fun BoxWithConstraintsScope.StretchedFooterContent(
    footer: @Composable () -> Unit,
    displayedSections: List<GroupsListViewModel.UiState.Group>,
    selectedGroupId: String?,
    viewModel: GroupsListViewModel,
    onGroupClick: (OctopusGroup) -> Unit,
    selectable: Boolean,
) {
    // Fails at composition when the parent imposes no height limit, since maxHeight would then be
    // unbounded.
    if (!constraints.hasBoundedHeight) {
        error("GroupsList with a non-null footer requires a parent with bounded height")
    }
    // The scroll state is remembered so the position survives recomposition.
    val listScrollState = rememberScrollState()
    val modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(listScrollState)
    // The footer is pushed to the bottom of the available height
    StretchToBottomScrollableColumn(
        constraints.maxHeight,
        footer,
        modifier,
    ) {
        displayedSections.forEachIndexed { sectionIndex, section ->
            if (section is GroupsListViewModel.UiState.Group.Section) {
                // Headers after the first section are separated; for index 0, isSeparated is
                // false.
                GroupSectionHeader(label = section.label.asString(), isSeparated = sectionIndex > 0)
            }
            val topics = section.topics
            topics.indices.forEach { index ->
                GroupItemContent(topics, index, selectedGroupId, viewModel, onGroupClick, selectable)
            }
        }
    }
}
