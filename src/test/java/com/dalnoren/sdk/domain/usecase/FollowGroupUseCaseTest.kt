/*
 * Tests FollowGroupUseCase against FakeTopicRepository and the recording event repository. A
 * successful follow must update the stored group and emit one GroupFollowingChanged event. A
 * refusal from the repository must be handed back unchanged, with no event.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.test.mock.MockTopics
import com.dalnoren.sdk.test.repository.FakeTopicRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FollowGroupUseCaseTest {
    private val events = RecordingEventRepository()

    @Test
    fun `following a group stores it and tells listeners`() = runTest {
        val groups = FakeTopicRepository()
        // Picks a group that is not yet followed, so the later isFollowed check can only pass
        // through the use case's write; first throws if every mock group is already followed.
        val group = MockTopics.all.first { !it.isFollowed }

        val result = FollowGroupUseCase(groups, events)(group, follow = true)

        assertEquals(OctopusResult.Success(Unit), result)
        assertTrue(groups.getGroupFlow(group.id).first()!!.isFollowed)
        assertEquals(listOf(OctopusEvent.GroupFollowingChanged(group.id, follow = true)), events.events)
    }

    @Test
    fun `a refused follow is returned as is and tells nobody`() = runTest {
        val refusal = OctopusResult.Failure.InvalidArguments(GroupFollowUnfollowError.UnfollowableGroup("locked"))
        // Delegates everything to a FakeTopicRepository except setFollowed, which answers with the
        // refusal, so only the failure path changes.
        val groups = object : GroupRepository by FakeTopicRepository() {
            override suspend fun setFollowed(group: OctopusGroup, followed: Boolean) = refusal
        }

        val result = FollowGroupUseCase(groups, events)(MockTopics.default, follow = false)

        assertEquals(refusal, result)
        assertTrue(events.events.isEmpty())
    }
}
