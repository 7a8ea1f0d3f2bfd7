/*
 * Draws the groups eagerly, without a lazy list. Each entry gets a header if it is a Section, then
 * one GroupItem per topic, then an 8dp spacer. The callbacks are inline lambdas that do the same
 * work as FollowChangedHandler and GroupClickHandler.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.OctopusGroup

@Composable
fun GroupsListSections(
    displayedSections: List<GroupsListViewModel.UiState.Group>,
    selectedGroupId: String?,
    viewModel: GroupsListViewModel,
    onGroupClick: ((OctopusGroup) -> Unit)?,
    selectable: Boolean
) {
    // Only entries after the first get a separated header, so the header at index 0 has no
    // separation above it.
    displayedSections.forEachIndexed { index, section ->
        val isSeparated = index > 0
        if (section is GroupsListViewModel.UiState.Group.Section) {
            GroupSectionHeader(
                label = section.label.asString(),
                isSeparated = isSeparated
            )
        }
        section.topics.forEach { topic ->
            val isSelected = topic.id == selectedGroupId
            GroupItem(
                topic = topic,
                onFollowChanged = { isFollowed ->
                    viewModel.setFollowed(topic, isFollowed)
                },
                onClick = {
                    if (topic.canAccess.not()) {
                        viewModel.notifyGroupAccessDenied(topic.id)
                    } else {
                        onGroupClick?.invoke(topic)
                    }
                },
                selectable = selectable,
                isSelected = isSelected
            )
        }
        // The spacer follows every entry, including the last one.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
