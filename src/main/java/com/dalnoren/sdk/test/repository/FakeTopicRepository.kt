/*
 * Keeps an in-memory group list, seeded from MockTopics, in a state flow, and exposes it both as
 * flows and as one-off snapshots. Follow changes never edit a group in place; they replace the
 * whole list, so every collector of the groups flow gets the new value. setFollowed changes one
 * group without any checks. syncFollowGroups first classifies each action against the current
 * list, then applies only the actions classified as Applied. Sections live in their own flow,
 * which nothing here changes.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.SyncFollowGroupAction
import com.dalnoren.sdk.domain.model.SyncFollowGroupResult
import com.dalnoren.sdk.domain.model.SyncFollowGroupStatus
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.test.mock.MockTopics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * In-memory fake for [GroupRepository], seeded from [MockTopics].
 *
 * The group list is stored in a [MutableStateFlow] so observers of the
 * groups flow see follow/unfollow changes.
 */
class FakeTopicRepository : GroupRepository {

    private val _groups = MutableStateFlow(MockTopics.all)
    private val _sections = MutableStateFlow(MockTopics.sections)

    override fun getGroupsFlow(): Flow<List<OctopusGroup>> = _groups.asStateFlow()

    /**
     * Emits null when no group has this id, and emits again on every list replacement, even if the
     * matching group itself did not change.
     */
    override fun getGroupFlow(id: String): Flow<OctopusGroup?> =
        _groups.map { list -> list.firstOrNull { it.id == id } }

    override fun getSectionsFlow(): Flow<List<OctopusGroup.Section>> = _sections.asStateFlow()

    override suspend fun fetchGroups(): OctopusResult<List<OctopusGroup>, Nothing> =
        OctopusResult.Success(_groups.value)

    override suspend fun setFollowed(
        group: OctopusGroup,
        followed: Boolean,
    ): OctopusResult<Unit, GroupFollowUnfollowError> {
        // Ignores canChangeFollowStatus. An unknown id leaves the list equal to before, which the
        // StateFlow does not re-emit, yet the call still returns Success.
        _groups.value = _groups.value.map { if (it.id == group.id) it.copy(isFollowed = followed) else it }
        return OctopusResult.Success(Unit)
    }

    override suspend fun syncFollowGroups(
        actions: List<SyncFollowGroupAction>,
    ): OctopusResult<List<SyncFollowGroupResult>, Nothing> {
        if (actions.isEmpty()) return OctopusResult.Success(emptyList())
        val results = actions.map { action ->
            val group = _groups.value.find { it.id == action.groupId }
            when {
                group == null ->
                    SyncFollowGroupResult(action.groupId, SyncFollowGroupStatus.GroupNotFound)
                // Branch order matters because the locked checks only catch real changes. For
                // example, a locked group with isFollowed=true and action followed=true skips both
                // locked branches and falls through to AlreadyFollowed.
                !group.canChangeFollowStatus && group.isFollowed && !action.followed ->
                    SyncFollowGroupResult(action.groupId, SyncFollowGroupStatus.NotUnfollowable)
                !group.canChangeFollowStatus && !group.isFollowed && action.followed ->
                    SyncFollowGroupResult(action.groupId, SyncFollowGroupStatus.NotFollowable)
                group.isFollowed && action.followed ->
                    SyncFollowGroupResult(action.groupId, SyncFollowGroupStatus.AlreadyFollowed)
                !group.isFollowed && !action.followed ->
                    SyncFollowGroupResult(action.groupId, SyncFollowGroupStatus.AlreadyUnfollowed)
                else ->
                    SyncFollowGroupResult(action.groupId, SyncFollowGroupStatus.Applied)
            }
        }
        // Second pass, run after every status was computed against the same snapshot. With
        // duplicate group ids, find and first both pick the earliest entry for that id, so only
        // the first action for a group can take effect.
        _groups.value = _groups.value.map { group ->
            val result = results.find { it.groupId == group.id }
            if (result?.status == SyncFollowGroupStatus.Applied) {
                val action = actions.first { it.groupId == group.id }
                group.copy(isFollowed = action.followed)
            } else {
                group
            }
        }
        // Results keep the order and length of actions, duplicates included.
        return OctopusResult.Success(results)
    }
}
