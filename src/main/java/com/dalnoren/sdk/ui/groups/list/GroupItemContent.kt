/*
 * Draws one group row and connects it to the list view model. GroupItemContent takes the group at
 * an index and marks it selected when its id equals selectedGroupId. It also remembers the
 * callbacks built by FollowChangedHandler and GroupClickHandler, so they are rebuilt only when
 * their keys change. GroupItem then lays out the name and a trailing area that depends on
 * selectable. In selection mode that area holds a check icon for the selected row; otherwise it
 * holds an optional follow button and a navigation chevron.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.groups.components.FollowButton

@Composable
internal fun GroupItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    topic: OctopusGroup,
    selectable: Boolean,
    isSelected: Boolean,
    onFollowChanged: (Boolean) -> Unit
) {
    // The whole row is the click target, and heightIn keeps it at least 44dp tall even when the
    // name is short.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .heightIn(min = 44.dp)
            .padding(start = 16.dp, top = 6.dp, end = 2.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the name all the width left over after the trailing content.
        Text(
            text = topic.name,
            modifier = Modifier.weight(1f),
            style = OctopusTheme.typography.body1.medium,
            color = OctopusTheme.colorScheme.gray900
        )

        // In selection mode an unselected row shows nothing at the end, and no row shows a follow
        // button.
        if (selectable) {
            if (isSelected) {
                Icon(
                    painter = OctopusTheme.icons.groups.selected(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(24.dp),
                    tint = OctopusTheme.colorScheme.primary
                )

            }
        } else {
            Row(
                modifier = Modifier.padding(end = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The follow button appears only when the group allows its follow status to
                // change, while the chevron is always shown in this branch.
                if (topic.canChangeFollowStatus) {
                    FollowButton(
                        modifier = Modifier.heightIn(min = 32.dp),
                        isFollowed = topic.isFollowed,
                        onFollowChanged = onFollowChanged
                    )
                }
                Icon(
                    OctopusTheme.icons.cellNavIndicator(),
                    contentDescription = null,
                    Modifier.size(24.dp),
                    tint =  OctopusTheme.colorScheme.gray300
                )
            }
        }
    }
}

@Composable
internal fun GroupItemContent(
    items: List<OctopusGroup>,
    index: Int,
    selectedGroupId: String?,
    viewModel: GroupsListViewModel,
    onGroupClick: (OctopusGroup) -> Unit,
    selectable: Boolean,
) {
    // index must lie inside items, or this lookup throws.
    val group = items[index]
    val isSelected = group.id == selectedGroupId
    // The keys keep each callback stable across recompositions, so a lambda is rebuilt only for a
    // different group or view model.
    val onFollowChanged = remember(viewModel, group) {
        FollowChangedHandler(viewModel, group)
    }
    val onClick = remember(group, viewModel, onGroupClick) {
        GroupClickHandler(group, viewModel, onGroupClick)
    }

    GroupItem(
        topic = group,
        onFollowChanged = onFollowChanged,
        onClick = onClick,
        isSelected = isSelected,
        selectable = selectable,
    )
}
