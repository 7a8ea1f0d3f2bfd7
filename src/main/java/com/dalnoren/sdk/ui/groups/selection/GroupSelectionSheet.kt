/*
 * Shows a modal bottom sheet holding a title and a selectable groups list in which the current
 * group is marked. A tap hands the group to onGroupSelected. The sheet never hides itself, so the
 * caller closes it by passing visible as false.
 */
package com.dalnoren.sdk.ui.groups.selection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusModalBottomSheet
import com.dalnoren.sdk.ui.groups.list.GroupsList
import com.dalnoren.sdk.ui.semiBold

/**
 * A sheet to pick the group of a post among those a post can go to, [group] marked as chosen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GroupSelectionSheet(
    group: OctopusGroup?,
    visible: Boolean,
    onGroupSelected: (OctopusGroup) -> Unit,
    onDismiss: () -> Unit,
) {
    // When visible is false the sheet leaves composition entirely, with no hiding animation from
    // here.
    if (!visible) return
    // A swipe or outside tap only calls onDismiss, and the caller must then turn visible off.
    OctopusModalBottomSheet(onDismissRequest = onDismiss) {
        Text(
            text = stringResource(R.string.post_create_group_selection_button),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            style = OctopusTheme.typography.title1.semiBold,
            color = OctopusTheme.colorScheme.gray900,
        )
        // Pull to refresh is off inside the sheet. A null group gives a null selectedGroupId, so
        // no row is marked. Tapping a row does not close the sheet.
        GroupsList(
            selectable = true,
            pullToRefresh = false,
            selectedGroupId = group?.id,
            onGroupClick = onGroupSelected,
        )
    }
}
