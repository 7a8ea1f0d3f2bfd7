/*
 * Exercises the comment, reply, reaction and user-comment repositories against the local server
 * behind StandInSdk. Each test gets its own StandInSdk, which use closes at the end, and resolves
 * repositories with sdk.get. Most tests connect as a guest before acting. Results are cast
 * straight to OctopusResult.Success, so an unexpected failure ends the test with a
 * ClassCastException. State is checked through the repositories' local flows and, where needed, by
 * reading the server store under its lock.
 */
package com.dalnoren.sdk.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.UserComment
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.ReactionsRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.UserCommentRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CommentRepositoryTest {
    @Test
    fun `a comment gets a reply and a reaction, and the reactions page names who reacted`() = StandInSdk().use { sdk ->
        runBlocking {
            // The guest's user id is what the reactions page must later show as the author.
            val user = (sdk.get<ConnectionRepository>().connectAsGuest() as OctopusResult.Success).data.user
            // desc:all: is passed as the feed id; pageSize 1 with single() takes exactly one
            // seeded post.
            val post = (sdk.get<PostRepository>().getFeedFirstPage("desc:all:", pageSize = 1) as OctopusResult.Success).data.posts.single()
            val comments = sdk.get<CommentRepository>()

            val comment = (comments.sendComment(Comment.Draft(post, "Count me in")) as OctopusResult.Success).data
            // The reply is sent against the id of the comment just created.
            val reply = (sdk.get<ReplyRepository>().sendReply(Comment.Reply.Draft(comment.id, "Me too"), false) as OctopusResult.Success).data
            assertTrue(comments.setReaction(comment, OctopusItem.Reaction.Kind.Heart) is OctopusResult.Success)

            // The reply carries its parent comment, which must equal the one just sent.
            assertEquals(comment, reply.comment)
            // first() reads the comment as currently stored locally, which must already hold the
            // reaction and the reply count.
            val reacted = comments.getLocalItemFlow(comment.id).first()!!
            assertEquals(OctopusItem.Reaction.Kind.Heart, reacted.userReaction?.kind)
            // A single heart, counted once, is the only reaction entry.
            assertEquals(listOf(OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Heart, 1)), reacted.reactions)
            assertEquals(1, reacted.replyCount)
            val page = (sdk.get<ReactionsRepository>().getReactions(comment.id, null, null) as OctopusResult.Success).data
            // The single reaction on the page names the guest as its author.
            assertEquals(user.id, page.reactions.single().author?.userId)
        }
    }

    @Test
    fun `a new reaction replaces the user's earlier one, a null kind removes it`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()
            val posts = sdk.get<PostRepository>()
            val post = (posts.getFeedFirstPage("desc:all:", pageSize = 1) as OctopusResult.Success).data.posts.single()

            // Heart goes first, then Joy on a fresh local copy, so each call works on the state
            // the previous call left.
            posts.setReaction(post, OctopusItem.Reaction.Kind.Heart)
            posts.setReaction(posts.getLocalItemFlow(post.id).first()!!, OctopusItem.Reaction.Kind.Joy)
            val joy = posts.getLocalItemFlow(post.id).first()!!
            posts.setReaction(joy, null)

            // joy was read before the removal. Its counts show Joy replacing Heart rather than
            // adding to it: one entry with count 1, not Heart 1 and Joy 1.
            assertEquals(listOf(OctopusItem.ReactionCount(OctopusItem.Reaction.Kind.Joy, 1)), joy.reactions)
            // After setReaction with null, the stored post has neither a user reaction nor any
            // counts.
            val removed = posts.getLocalItemFlow(post.id).first()!!
            assertNull(removed.userReaction)
            assertEquals(emptyList<OctopusItem.ReactionCount>(), removed.reactions)
        }
    }

    @Test
    fun `the who-reacted list is read page by page`() = StandInSdk().use { sdk ->
        runBlocking {
            // Read under the store lock: the id of the seeded post whose text starts with Welcome.
            // No connection is made before reading its reactions.
            val welcome = sdk.server.store.locked { objects.values.first { it.content.post.text.startsWith("Welcome") }.id }
            val reactions = sdk.get<ReactionsRepository>()

            // pageSize 1 splits the two seeded reactions over two pages; the second request passes
            // the first page's cursor.
            val first = (reactions.getReactions(welcome, null, null, pageSize = 1) as OctopusResult.Success).data
            val next = (reactions.getReactions(welcome, null, first.nextCursor, pageSize = 1) as OctopusResult.Success).data

            // Chloé reacted last, so she comes first.
            assertEquals(listOf("Chloé", "Bao"), (first.reactions + next.reactions).map { it.author?.nickname })
            // A null cursor after the second page marks the end of the list.
            assertNull(next.nextCursor)
        }
    }

    @Test
    fun `a user's comments and replies come with the post they are under`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()
            // The connected profile supplies the id of the feed of the user's own comments.
            val profile = sdk.get<ConnectionRepository>().getProfile()!!
            val post = (sdk.get<PostRepository>().getFeedFirstPage("desc:all:", pageSize = 1) as OctopusResult.Success).data.posts.single()
            val comment = (sdk.get<CommentRepository>().sendComment(Comment.Draft(post, "First")) as OctopusResult.Success).data
            sdk.get<ReplyRepository>().sendReply(Comment.Reply.Draft(comment.id, "Second"), false)

            // pageSize 10 is more than the two items written, so both arrive on one page.
            val page = (sdk.get<UserCommentRepository>().firstPage(profile.commentsFeeds.descendingId!!, pageSize = 10)
                as OctopusResult.Success).data

            // Destructuring takes the first two entries, newest first, so the reply comes before
            // the comment.
            val (reply, own) = page.comments
            assertEquals("Second", (reply.content as UserComment.Content.OfReply).reply.text.original.text)
            assertEquals(comment.id, reply.parentComment?.id)
            assertEquals(comment.id, (own.content as UserComment.Content.OfComment).comment.id)
            // Both entries carry the post they belong to, including the reply, which sits one
            // level below it.
            assertEquals(listOf(post.id, post.id), page.comments.map { it.post.id })
        }
    }
}
