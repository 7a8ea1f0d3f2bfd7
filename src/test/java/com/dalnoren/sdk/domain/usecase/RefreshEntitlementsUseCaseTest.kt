/*
 * Tests RefreshEntitlementsUseCase with fakes for the connection, group, post, comment and reply
 * repositories. Only a signed-in, non-guest user may refresh. After a successful refresh, each
 * content cache is reset and the groups are fetched again. A refusal or a failed refresh leaves
 * every cache untouched.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.RefreshEntitlementsError
import com.dalnoren.sdk.test.repository.FakeTopicRepository
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class RefreshEntitlementsUseCaseTest {
    private val connection = FakeConnectionRepository()
    private val posts = FakePostRepository()
    private val comments = FakeCommentRepository()
    private val replies = FakeReplyRepository()
    private val groupCalls = mutableListOf<String>()
    private val topics = FakeTopicRepository()
    /**
     * Wraps FakeTopicRepository to record fetchGroups after it runs, leaving every other call to
     * the fake.
     */
    private val groups = object : GroupRepository by topics {
        override suspend fun fetchGroups() = topics.fetchGroups().also { groupCalls += "fetchGroups" }
    }
    private val refresh = RefreshEntitlementsUseCase(connection, groups, posts, comments, replies)

    /**
     * One list per repository in a fixed order (posts, comments, replies, groups), so a single
     * equals checks all four.
     */
    private fun cacheCalls() = listOf(posts.calls, comments.calls, replies.calls, groupCalls)

    @Test
    fun `a signed-in user's refresh resets the cached content and refetches the groups`() = runTest {
        connection.state.value = FakeConnectionRepository.connected(isGuest = false)

        assertEquals(OctopusResult.Success(Unit), refresh())
        assertEquals(1, connection.refreshCount)
        assertEquals(listOf(listOf("resetCache"), listOf("resetCache"), listOf("resetCache"), listOf("fetchGroups")), cacheCalls())
    }

    @Test
    fun `guests and signed-out users are refused without asking the server`() = runTest {
        // A guest and a signed-out state both get UserNotConnected, and refreshCount staying at 0
        // shows the server call is never made.
        for (state in listOf(FakeConnectionRepository.connected(isGuest = true), ConnectionState.NotConnected)) {
            connection.state.value = state
            val result = refresh() as OctopusResult.Failure.InvalidArguments
            assertEquals(listOf(RefreshEntitlementsError.UserNotConnected()), result.errors)
        }
        assertEquals(0, connection.refreshCount)
        assertEquals(List(4) { emptyList<Any>() }, cacheCalls())
    }

    @Test
    fun `a failed refresh keeps the caches`() = runTest {
        connection.state.value = FakeConnectionRepository.connected(isGuest = false)
        // The refresh call itself fails, so the use case must return that failure without
        // resetting or refetching anything.
        connection.refreshResult = OctopusResult.Failure.NoNetwork

        assertEquals(OctopusResult.Failure.NoNetwork, refresh())
        assertEquals(List(4) { emptyList<Any>() }, cacheCalls())
    }
}
