/*
 * Tests PollVoteUseCase, SendPostUseCase and SendReplyUseCase against in-memory fakes. Each test
 * sets the result the fake repository will answer and invokes the use case. It then checks the
 * returned value, the arguments the repository recorded, and the ordered list of events captured
 * by the recording repository. Refusals must come back as the very same object, with the event
 * list left empty. JUnit builds a fresh instance for every test, so events and posts start empty
 * each time.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.BridgeShareTokenProviderHolder
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.test.mock.MockCommunityConfig
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.test.mock.MockReplies
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Voting, posting and replying: each sends through its repository, then announces the content and
 * the points it earned (10 per action in the mock config).
 */
class ContentUseCasesTest {
    private val events = RecordingEventRepository()
    private val posts = FakePostRepository()

    /**
     * Builds the toast a use case is expected to return and announce for an action, using the same
     * Points value the mock config grants.
     */
    private fun toast(action: Gamification.Action) = Gamification.Toast(action, Gamification.Points(10, "+10 pts"))

    @Test
    fun `a vote uses the post's translation state and announces the vote, then the points`() = runTest {
        val post = MockPosts.withPoll
        val answer = post.poll!!.answers.first()
        posts.voteResult = OctopusResult.Success(post)
        // The translation fake holds false for this post, unlike its default of true, so a
        // recorded false proves the use case read the post's own translation state.
        val useCase = PollVoteUseCase(posts, FakeTranslationRepository(post.id to false), FakeCommunityConfigRepository(), events)

        val result = useCase(post, answer)

        assertEquals(OctopusResult.Success(post to toast(Gamification.Action.VOTE)), result)
        // A Triple of post id, answer id and translation flag, which is how
        // FakePostRepository.pollVote records a call.
        assertEquals(listOf(Triple(post.id, answer.id, false)), posts.calls)
        assertEquals(
            listOf(OctopusEvent.PollVote(post.id, answer.id), OctopusEvent.GamificationPointsGained(toast(Gamification.Action.VOTE))),
            events.events,
        )
    }

    @Test
    fun `a refused vote is returned unchanged, and without gamification no points are announced`() = runTest {
        val post = MockPosts.withPoll
        val refusal = OctopusResult.Failure.InvalidArguments(PollVoteError.Unknown("closed"))
        posts.voteResult = refusal
        // The mock config is copied with gamification set to null, so a successful vote should
        // earn no toast.
        val noGamification = FakeCommunityConfigRepository(MockCommunityConfig.default.copy(gamification = null))

        assertEquals(refusal, PollVoteUseCase(posts, FakeTranslationRepository(), noGamification, events)(post, post.poll!!.answers.first()))
        assertTrue(events.events.isEmpty())

        posts.voteResult = OctopusResult.Success(post)
        val result = PollVoteUseCase(posts, FakeTranslationRepository(), noGamification, events)(post, post.poll.answers.first())
        // Without gamification, the pair carries null and only the PollVote event is emitted,
        // which is why the list grows from empty to one.
        assertEquals(OctopusResult.Success(post to null), result)
        assertEquals(1, events.events.size)
    }

    @Test
    fun `a sent post is announced with what the draft held, then the points`() = runTest {
        val created = MockPosts.withPoll
        posts.sendResult = OctopusResult.Success(created)
        // A POLL draft that also has text, so the PostCreated event is expected to list both TEXT
        // and POLL content.
        val draft = Post.Draft(Post.Draft.Type.POLL, text = "Which map should come next?")

        val result = SendPostUseCase(posts, FakeCommunityConfigRepository(), events, BridgeShareTokenProviderHolder())(draft)

        assertEquals(OctopusResult.Success(SendPostUseCase.Result(created, toast(Gamification.Action.POST))), result)
        // parentId and textLength are taken from the created post the repository returned, not
        // from the draft.
        assertEquals(
            listOf(
                OctopusEvent.PostCreated(
                    postId = created.id,
                    content = setOf(OctopusEvent.PostCreated.Content.TEXT, OctopusEvent.PostCreated.Content.POLL),
                    parentId = created.parentId,
                    textLength = created.textLength,
                ),
                OctopusEvent.GamificationPointsGained(toast(Gamification.Action.POST)),
            ),
            events.events,
        )
    }

    @Test
    fun `a refused post is returned unchanged and announces nothing`() = runTest {
        val refusal = OctopusResult.Failure.InvalidArguments(PostCreationError.TextError("too short"))
        posts.sendResult = refusal

        assertEquals(refusal, SendPostUseCase(posts, FakeCommunityConfigRepository(), events, BridgeShareTokenProviderHolder())(Post.Draft(Post.Draft.Type.TEXT)))
        assertTrue(events.events.isEmpty())
    }

    @Test
    fun `a reply is sent in the parent's translation state and announced, then the points`() = runTest {
        val reply = MockReplies.default
        val replies = FakeReplyRepository().apply { sendResult = OctopusResult.Success(reply) }
        val draft = Comment.Reply.Draft(parentId = reply.parentId, text = "Thanks!")
        // The parent id is mapped to false in the translation fake, and the use case must pass
        // that false on to sendReply, as replies.calls then shows.
        val useCase = SendReplyUseCase(replies, FakeCommunityConfigRepository(), FakeTranslationRepository(reply.parentId to false), events)

        val result = useCase(draft)

        assertEquals(OctopusResult.Success(SendReplyUseCase.Result(reply, toast(Gamification.Action.REPLY))), result)
        assertEquals(listOf(draft to false), replies.calls)
        assertEquals(
            listOf(OctopusEvent.ReplyCreated(reply), OctopusEvent.GamificationPointsGained(toast(Gamification.Action.REPLY))),
            events.events,
        )
        // The ReplyCreated event exposes the reply's parent id as its commentId.
        assertEquals(reply.parentId, (events.events.first() as OctopusEvent.ReplyCreated).commentId)
    }

    @Test
    fun `a refused reply is returned unchanged and announces nothing`() = runTest {
        val refusal = OctopusResult.Failure.InvalidArguments(Comment.Reply.CreationError.TextError("empty"))
        val replies = FakeReplyRepository().apply { sendResult = refusal }
        // With an empty translation fake, the parent counts as translated; the refusal must still
        // come back unchanged.
        val useCase = SendReplyUseCase(replies, FakeCommunityConfigRepository(), FakeTranslationRepository(), events)

        assertEquals(refusal, useCase(Comment.Reply.Draft(parentId = "comment_1")))
        assertTrue(events.events.isEmpty())
    }
}
