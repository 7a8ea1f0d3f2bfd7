/*
 * Gives access to the community groups and their sections as flows. It also fetches them and
 * changes which groups the user follows. The canCreateAnyPostFlow helper derives one boolean from
 * the groups flow.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.SyncFollowGroupAction
import com.dalnoren.sdk.domain.model.SyncFollowGroupResult
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

interface GroupRepository {
    fun getGroupsFlow(): Flow<List<OctopusGroup>>

    /**
     * This emits null while no group with the id is known.
     */
    fun getGroupFlow(id: String): Flow<OctopusGroup?>

    fun getSectionsFlow(): Flow<List<OctopusGroup.Section>>

    suspend fun fetchGroups(): OctopusResult<List<OctopusGroup>, *>

    /**
     * This fails with a typed reason, for example when the group is the last one followed.
     */
    suspend fun setFollowed(group: OctopusGroup, followed: Boolean): OctopusResult<Unit, GroupFollowUnfollowError>

    /**
     * This applies several follow choices at once, each with its own date, and returns one result
     * per group.
     */
    suspend fun syncFollowGroups(actions: List<SyncFollowGroupAction>): OctopusResult<List<SyncFollowGroupResult>, *>
}

/**
 * True while at least one group lets the user in and post in it.
 */
fun canCreateAnyPostFlow(groupRepository: GroupRepository): Flow<Boolean> =
    groupRepository.getGroupsFlow()
        .map { groups -> groups.any { it.canAccess && it.canCreateChildren } }
        .distinctUntilChanged()
