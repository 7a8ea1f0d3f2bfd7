/*
 * Keeps the groups a user can follow, built from the topic table joined with sections that are
 * held only in memory. fetchGroups refreshes both from the server, and the observing flows pick up
 * the change without being handed it. Follow and unfollow requests go to the server first, and the
 * stored follow status changes only after the server accepts them. The local list also guards the
 * rule that at least one group stays followed.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.dao.TopicDao
import com.dalnoren.sdk.data.local.entity.SectionEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.mapper.GroupMapper
import com.dalnoren.sdk.data.mapper.GroupMapper.Companion.toProto
import com.dalnoren.sdk.data.mapper.SectionMapper
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.data.utils.callWithValidation
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.SyncFollowGroupAction
import com.dalnoren.sdk.domain.model.SyncFollowGroupResult
import com.dalnoren.sdk.domain.model.SyncFollowGroupStatus
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import com.dalnoren.sdk.domain.repository.GroupRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class GroupRepositoryImpl(
    private val topicDao: TopicDao,
    private val objectService: ObjectService,
    private val userService: UserService,
    private val groupMapper: GroupMapper,
    private val sectionMapper: SectionMapper,
) : GroupRepository {
    /**
     * Sections have no table: they are kept from the last fetch for the life of the repository.
     */
    private val sections = MutableStateFlow<List<SectionEntity>>(emptyList())

    /**
     * Re-maps the whole list whenever the topic table or the sections change, so a fetch or a
     * follow update reaches observers on its own.
     */
    override fun getGroupsFlow(): Flow<List<OctopusGroup>> =
        combine(topicDao.getAllTopics(), sections) { topics, sections ->
            with(groupMapper) { topics.toDomain(sections) }
        }

    /**
     * Yields null while no group has this id, for example before the first fetch has filled the
     * table.
     */
    override fun getGroupFlow(id: String): Flow<OctopusGroup?> =
        getGroupsFlow().map { groups -> groups.firstOrNull { it.id == id } }

    override fun getSectionsFlow(): Flow<List<OctopusGroup.Section>> =
        sections.map { sections -> with(sectionMapper) { sections.map { it.toDomain() } } }

    /**
     * Sections are set before the topics are replaced, so the table change combines with the new
     * sections and the returned list uses them too.
     */
    override suspend fun fetchGroups(): OctopusResult<List<OctopusGroup>, *> = call {
        val response = objectService.getTopics()
        val topics = with(groupMapper) {
            // The requester context is looked up by topic id and is null for a topic the map
            // leaves out.
            response.topicsList.map { it.toEntity(response.requesterCtxByTopicIdMap[it.id]) }
        }
        sections.value = with(sectionMapper) { response.sectionsList.map { it.toEntity() } }
        topicDao.replaceAllTopics(topics)
        with(groupMapper) { topics.toDomain(sections.value) }
    }

    override suspend fun setFollowed(
        group: OctopusGroup,
        followed: Boolean,
    ): OctopusResult<Unit, GroupFollowUnfollowError> {
        // The server does not keep users from unfollowing everything; the SDK does, so that every
        // user keeps at least one group in their feed.
        if (!followed && getGroupsFlow().first().none { it.isFollowed && it.id != group.id }) {
            return OctopusResult.Failure.InvalidArguments(
                GroupFollowUnfollowError.LastFollowedGroup(LAST_FOLLOWED_GROUP_MESSAGE)
            )
        }
        val result = callWithValidation<_, GroupFollowUnfollowError> {
            if (followed) userService.followTopic(group.id) else userService.unfollowTopic(group.id)
        }
        return when (result) {
            is OctopusResult.Failure -> result
            is OctopusResult.Success -> if (result.data.hasFail()) {
                OctopusResult.Failure.InvalidArguments(
                    with(groupMapper) { result.data.fail.errorsList.map { it.toGroupError() } }
                )
            } else {
                // Stored only after the server accepted the change, so observers never see a
                // follow the server refused.
                topicDao.updateFollowStatus(group.id, followStatus(followed))
                OctopusResult.Success(Unit)
            }
        }
    }

    /**
     * Sends every action in one request and returns the server's per-group results unchanged,
     * including those not applied.
     */
    override suspend fun syncFollowGroups(
        actions: List<SyncFollowGroupAction>,
    ): OctopusResult<List<SyncFollowGroupResult>, *> = call {
        val results = with(groupMapper) {
            userService.syncFollowTopics(actions.map { it.toProto() }).resultsList.map { it.toDomain() }
        }
        // Only applied actions change what is stored; the first action for a group decides.
        results.filter { it.status == SyncFollowGroupStatus.Applied }.forEach { result ->
            val action = actions.first { it.groupId == result.groupId }
            topicDao.updateFollowStatus(result.groupId, followStatus(action.followed))
        }
        results
    }

    /**
     * Maps the boolean onto the two stored follow states used by both follow paths.
     */
    private fun followStatus(followed: Boolean) =
        if (followed) TopicEntity.FollowStatus.FOLLOWED else TopicEntity.FollowStatus.NOT_FOLLOWED

    private companion object {
        const val LAST_FOLLOWED_GROUP_MESSAGE = "At least one group must stay followed"
    }
}
