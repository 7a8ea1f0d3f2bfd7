/*
 * Builds a callback that forwards a follow toggle for one group to setFollowed.
 */
package com.dalnoren.sdk.ui.groups.list

import com.dalnoren.sdk.domain.model.OctopusGroup

internal fun FollowChangedHandler(
    viewModel: GroupsListViewModel,
    topic: OctopusGroup
) = { isFollowed: Boolean ->
    viewModel.setFollowed(topic, isFollowed)
}
