/*
 * Checks following and unfollowing groups through GroupRepository. Each result is checked both in
 * the local group flow and in a fresh fetch. A second test checks that unfollowing is refused when
 * it would leave no followed group. That test first edits the seeded General topic in the server
 * store, so General can be unfollowed like any other group.
 */
package com.dalnoren.sdk.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto.Topic.FollowStatus
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import com.dalnoren.sdk.domain.repository.GroupRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GroupRepositoryTest {
    @Test
    fun `a group is followed, then unfollowed`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()
            val repository = sdk.get<GroupRepository>()
            val creations = (repository.fetchGroups() as OctopusResult.Success).data.first { it.name == "Creations" }
            // Creations is expected to have one section, labelled Game, and to start out
            // unfollowed.
            assertEquals(listOf("Game"), creations.sections.map { it.label })
            assertFalse(creations.isFollowed)

            assertTrue(repository.setFollowed(creations, true) is OctopusResult.Success)
            // The group is read back from the local flow, so the unfollow call receives its
            // updated state.
            val followed = repository.getGroupFlow(creations.id).first()!!
            assertTrue(followed.isFollowed)
            assertTrue(repository.setFollowed(followed, false) is OctopusResult.Success)

            assertFalse(repository.getGroupFlow(creations.id).first()!!.isFollowed)
            // A new fetch confirms that the server also holds the unfollow.
            assertFalse((repository.fetchGroups() as OctopusResult.Success).data.first { it.id == creations.id }.isFollowed)
        }
    }

    @Test
    fun `the last followed group cannot be unfollowed`() = StandInSdk().use { sdk ->
        runBlocking {
            // The seed forces everyone into General; here it is a group like the others.
            sdk.server.store.locked {
                val general = objects.values.first { it.content.topic.name == "General" }
                // Protos are immutable, so the topic is rebuilt with TOPIC_FOLLOWED and the whole
                // object is replaced in the map.
                val topic = general.content.topic.toBuilder().setFollowStatus(FollowStatus.TOPIC_FOLLOWED)
                objects[general.id] = general.toBuilder().setContent(general.content.toBuilder().setTopic(topic)).build()
            }
            // Connecting after the edit means the groups fetched below already reflect it.
            sdk.get<ConnectionRepository>().connectAsGuest()
            val repository = sdk.get<GroupRepository>()
            val groups = (repository.fetchGroups() as OctopusResult.Success).data
            // Unfollowing General succeeds, which leaves Events as the group whose unfollow hits
            // the last-followed rule.
            assertTrue(repository.setFollowed(groups.first { it.name == "General" }, false) is OctopusResult.Success)

            val events = repository.getGroupFlow(groups.first { it.name == "Events" }.id).first()!!
            val refused = repository.setFollowed(events, false) as OctopusResult.Failure.InvalidArguments

            assertTrue(refused.errors.single() is GroupFollowUnfollowError.LastFollowedGroup)
            // After the refusal, Events is still followed locally.
            assertTrue(repository.getGroupFlow(events.id).first()!!.isFollowed)
        }
    }
}
