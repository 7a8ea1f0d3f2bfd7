/*
 * Sets whether the user follows a group through the group repository and returns that repository
 * result unchanged.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import com.dalnoren.sdk.domain.repository.GroupRepository

class FollowGroupUseCase(
    private val groupRepository: GroupRepository,
    private val eventRepository: EventRepository,
) {

    suspend operator fun invoke(group: OctopusGroup, follow: Boolean): OctopusResult<Unit, GroupFollowUnfollowError> {
        val result = groupRepository.setFollowed(group, follow)
        // Only a successful call emits GroupFollowingChanged, with the group id and the requested
        // follow flag, so a failed call produces no event.
        if (result is OctopusResult.Success) {
            eventRepository.emitEvent(OctopusEvent.GroupFollowingChanged(group.id, follow = follow))
        }
        return result
    }
}
