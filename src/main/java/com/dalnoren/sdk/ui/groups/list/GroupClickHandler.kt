/*
 * Builds a click callback for one group that reports denied access, or else passes the group on.
 */
package com.dalnoren.sdk.ui.groups.list

import com.dalnoren.sdk.domain.model.OctopusGroup

internal fun GroupClickHandler(
    topic: OctopusGroup,
    viewModel: GroupsListViewModel,
    onGroupClick: ((OctopusGroup) -> Unit)?
): () -> Unit = {
    if (topic.canAccess.not()) {
        viewModel.notifyGroupAccessDenied(topic.id)
    } else {
        // With a null onGroupClick, a click on an accessible group does nothing.
        onGroupClick?.invoke(topic)
    }
}
