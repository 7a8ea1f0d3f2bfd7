package com.dalnoren.sdk.ui.groups.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dalnoren.sdk.domain.model.OctopusGroup

@Composable
internal fun GroupItemContent(
    items: List<OctopusGroup>,
    index: Int,
    selectedGroupId: String?,
    viewModel: GroupsListViewModel,
    onGroupClick: (OctopusGroup) -> Unit,
    selectable: Boolean,
) {
    // index must be valid for items, otherwise this throws.
    val group = items[index]
    val isSelected = group.id == selectedGroupId
    // Handlers are remembered so GroupItem gets stable callbacks across recompositions; changing
    // any key creates new ones.
    val onTopicClickProvider = remember(viewModel, group) {
        GroupTopicClickHandler(viewModel, group)
    }
    val onGroupClickProvider = remember(group, viewModel, onGroupClick) {
        GroupClickHandler(group, viewModel, onGroupClick)
    }

    GroupItem(
        group = group,
        onTopicClick = onTopicClickProvider,
        onGroupClick = onGroupClickProvider,
        isSelected = isSelected,
        isSelectable = selectable,
    )
}
