/*
 * Tests SetReactionUseCase on posts and ToggleTranslationUseCase, using recording fakes. Reactions
 * are checked by what FakePostRepository was asked and by the events that followed. Translation is
 * checked by the stored toggle state and by the tracker event it produced.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem.Reaction
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.SetReactionError
import com.dalnoren.sdk.test.mock.MockPosts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ReactionAndTranslationUseCasesTest {
    private val events = RecordingEventRepository()
    private val posts = FakePostRepository()
    /**
     * Only posts are reacted to in these tests, so the comment and reply fakes just fill the
     * constructor.
     */
    private val setReaction =
        SetReactionUseCase(posts, FakeCommentRepository(), FakeReplyRepository(), FakeCommunityConfigRepository(), events)

    @Test
    fun `a first reaction is announced with its points, a change or a removal without`() = runTest {
        // Starts with no reaction, so the first call is a new reaction rather than a change.
        val post = MockPosts.withPoll.copy(userReaction = null)
        val points = OctopusEvent.GamificationPointsGained(
            Gamification.Toast(Gamification.Action.REACTION, Gamification.Points(10, "+10 pts")),
        )

        setReaction(post, Reaction.Kind.Joy)
        // Each call passes the post as it would be after the previous reaction, so the use case
        // sees a change from Joy to Clap and then the removal of Clap.
        setReaction(post.copy(userReaction = Reaction(Reaction.Kind.Joy)), Reaction.Kind.Clap)
        setReaction(post.copy(userReaction = Reaction(Reaction.Kind.Clap)), null)

        assertEquals(listOf(post.id to Reaction.Kind.Joy, post.id to Reaction.Kind.Clap, post.id to null), posts.calls)
        // Points follow only the first ReactionModified, the one made from no reaction; the change
        // and the removal emit their event alone.
        assertEquals(
            listOf(
                OctopusEvent.ReactionModified(post.id, Reaction.Kind.Joy),
                points,
                OctopusEvent.ReactionModified(post.id, Reaction.Kind.Clap),
                OctopusEvent.ReactionModified(post.id, null),
            ),
            events.events,
        )
    }

    @Test
    fun `a refused reaction announces nothing`() = runTest {
        posts.reactionResult = OctopusResult.Failure.InvalidArguments(SetReactionError.PostNotFound)

        // The fake returns reactionResult as it is, so the use case must pass that same failure
        // through.
        assertEquals(posts.reactionResult, setReaction(MockPosts.withPoll, Reaction.Kind.Heart))
        assertEquals(emptyList<Any>(), events.events)
    }

    @Test
    fun `toggling a translation shows the original and tracks what is displayed`() = runTest {
        val translations = FakeTranslationRepository()
        val tracker = RecordingTrackerRepository()
        val post = MockPosts.withPoll

        // The fake starts empty, so the post counts as translated and a single toggle turns it to
        // false.
        ToggleTranslationUseCase(translations, tracker)(post)

        assertFalse(translations.getTranslationFlow(post.id).first())
        // The single tracked event carries false, which is the state after the toggle.
        assertEquals(listOf(TrackerEvent.TranslationButtonClicked("", "", false)), tracker.tracked)
    }
}
