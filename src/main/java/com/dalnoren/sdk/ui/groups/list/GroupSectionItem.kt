/*
 * Adds one lazy list item that shows a section's label as a header, separated unless it comes
 * first.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.GroupSectionItem(group: GroupsListViewModel.UiState.Group, index: Int) = item {
    GroupSectionHeader(
        label = (group as GroupsListViewModel.UiState.Group.Section).label.asString(),
        isSeparated = index > 0
    )
}
