/*
 * Covers PostRepository against StandInSdk. It reads the root feeds and pages through a feed,
 * sends and votes in a poll, and checks the server's refusal of a post without a group. It also
 * reports content and deletes posts. Results are cast straight to Success or to the expected
 * failure type, so any other outcome fails with a ClassCastException. Where a write should reach
 * the server, the test also reads the server store under its lock.
 */
package com.dalnoren.sdk.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PostRepositoryTest {
    @Test
    fun `the root feeds are fetched, then a feed page and its next page`() = StandInSdk().use { sdk ->
        runBlocking {
            val feeds = (sdk.get<RootFeedRepository>().fetchRootFeeds() as OctopusResult.Success).data
            // The fetched root feeds are also what the local flow publishes.
            assertEquals(feeds, sdk.get<RootFeedRepository>().getRootFeeds().first())
            val repository = sdk.get<PostRepository>()

            // With pageSize 3 over the four seeded posts, the first page holds 3 posts and the
            // next page holds 1.
            val first = (repository.getFeedFirstPage(feeds.first().id, pageSize = 3) as OctopusResult.Success).data
            // The first page must have a cursor, since one post is left over.
            val next = (repository.getFeedNextPage(first.nextPageCursor!!, pageSize = 3) as OctopusResult.Success).data

            // The seed holds four posts; the feed gives them newest first.
            assertEquals(
                listOf(
                    "Patch notes are out: new maps and a ranked mode.",
                    "My castle build after three weeks of work.",
                    "Who is joining the Saturday tournament?",
                    "Welcome to the community! Introduce yourself below.",
                ),
                (first.posts + next.posts).map { it.text.original.text },
            )
            // No cursor follows the fourth post, so the feed is exhausted.
            assertNull(next.nextPageCursor)
            // Fetched posts are stored, so the local flow returns the first one unchanged.
            assertEquals(first.posts.first(), repository.getLocalItemFlow(first.posts.first().id).first())
        }
    }

    @Test
    fun `a poll is sent, voted in, and shows the vote`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()
            // The poll goes into the seeded Events group.
            val group = (sdk.get<GroupRepository>().fetchGroups() as OctopusResult.Success).data.first { it.name == "Events" }
            val repository = sdk.get<PostRepository>()
            val draft = Post.Draft(
                type = Post.Draft.Type.POLL,
                text = "Which map next?",
                poll = Post.Draft.Poll(listOf(Post.Draft.Poll.Answer("Desert"), Post.Draft.Poll.Answer("Harbour"))),
                group = group,
            )

            val post = (repository.sendPost(draft, CreationSource.USER) as OctopusResult.Success).data
            // The last answer, Harbour, receives the vote.
            val answer = post.poll!!.answers.last()
            val voted = (repository.pollVote(post, answer, shouldUseTranslatedContent = false) as OctopusResult.Success).data

            assertEquals("Events", post.group.name)
            assertEquals(answer.id, voted.currentUserVote?.id)
            // Counts follow the answer order: none for Desert, one for Harbour.
            assertEquals(listOf(0, 1), voted.poll!!.answers.map { it.voteCount })
            // The voted post that was returned is the one now stored.
            assertEquals(voted, repository.getLocalItemFlow(post.id).first())
        }
    }

    @Test
    fun `the server's refusal of a post is a validation error`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()

            // A text draft with no group set.
            val result = sdk.get<PostRepository>().sendPost(Post.Draft(Post.Draft.Type.TEXT, text = "No group"), CreationSource.USER)

            // The server's refusal surfaces as InvalidArguments with a single GroupError.
            assertTrue((result as OctopusResult.Failure.InvalidArguments).errors.single() is PostCreationError.GroupError)
        }
    }

    @Test
    fun `content is reported, an own post deleted, another's refused`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()
            val group = (sdk.get<GroupRepository>().fetchGroups() as OctopusResult.Success).data.first()
            val repository = sdk.get<PostRepository>()
            // A seeded post, written by a user other than the guest.
            val seeded = (repository.getFeedFirstPage("desc:all:", pageSize = 1) as OctopusResult.Success).data.posts.single()
            val own = (repository.sendPost(Post.Draft(Post.Draft.Type.TEXT, "A post to delete", group = group), CreationSource.USER)
                as OctopusResult.Success).data

            // One fixed reason and one free-text reason.
            val reasons = listOf(Moderation.ReportReason.SpamAndScams, Moderation.ReportReason.Other("Off topic"))
            assertTrue(repository.reportContent(seeded.id, reasons) is OctopusResult.Success)
            assertTrue(repository.deletePost(own.id) is OctopusResult.Success)
            // Deleting another user's post is refused with PermissionDenied.
            assertTrue(repository.deletePost(seeded.id) is OctopusResult.Failure.PermissionDenied)

            // The server stores reasons as strings: spam_and_scams for SpamAndScams, and other
            // followed by its text for Other("Off topic").
            assertEquals(listOf("spam_and_scams", "other", "Off topic"), sdk.server.store.locked { reports.single().reasons })
            // The deleted post is gone both from local storage and from the server's objects.
            assertNull(repository.getLocalItemFlow(own.id).first())
            assertTrue(sdk.server.store.locked { own.id !in objects })
        }
    }
}
