/*
 * Splits groups into list blocks, a block of groups that have no section followed by one block per
 * section in the order given, leaving out any block that would be empty; countFollowedTopics then
 * counts followed groups across those blocks.
 */
package com.dalnoren.sdk.ui.groups.list

import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.ui.common.UiText

internal fun buildGroupBlocks(
    groups: List<OctopusGroup>,
    sections: List<OctopusGroup.Section>
): List<GroupsListViewModel.UiState.Group> {
    return buildList {
        val unsectionedGroups = groups.filter { it.sections.isEmpty() }
        if (unsectionedGroups.isNotEmpty()) {
            add(GroupsListViewModel.UiState.Group.NoSection(unsectionedGroups))
        }

        // A group that belongs to two sections goes into both blocks, so the same group can appear
        // more than once.
        sections.forEach { section ->
            val groupsInSection = groups.filter { section in it.sections }
            if (groupsInSection.isNotEmpty()) add(
                GroupsListViewModel.UiState.Group.Section(
                    id = section.id,
                    label = UiText.DynamicString(section.label),
                    topics = groupsInSection
                )
            )
        }
    }
}

internal fun countFollowedTopics(blocks: List<GroupsListViewModel.UiState.Group>): Int {
    // Matches by id, so a followed group that sits in two section blocks counts as 1, not 2.
    return blocks.flatMap { it.topics }.distinctBy { it.id }.count { it.isFollowed }
}
