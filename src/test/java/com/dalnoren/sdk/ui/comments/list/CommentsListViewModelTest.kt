/*
 * Drives CommentsListViewModel, RepliesListViewModel and CommentInputFieldViewModel through Koin
 * and PostsStandIn, without any UI. View models are built with parametersOf in the order that
 * PostsStandIn's factories read them, and each test calls onResume before it polls state with
 * waitFor, which runs the main looper. sendComment posts through the input view model while
 * listening on the event repository. The tests can then check both the event told to the host and
 * how the list and its scroll target react.
 */
package com.dalnoren.sdk.ui.comments.list

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto.Comment
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.ui.comments.create.CommentInputFieldViewModel
import com.dalnoren.sdk.ui.comments.replies.list.RepliesListViewModel
import com.dalnoren.sdk.ui.posts.PostsStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf

@RunWith(AndroidJUnit4::class)
internal class CommentsListViewModelTest {
    @get:Rule
    val standIn = PostsStandIn()

    @Test
    fun aPostsCommentsAndACommentsRepliesLoadOldestFirst() {
        val post = standIn.post("Welcome to the community! Introduce yourself below.")
        // The parameters are the post, false and null, which the factory reads as two required
        // values and one optional one.
        val comments = standIn.sdk.koin.get<CommentsListViewModel> { parametersOf(post, false, null) }

        comments.onResume()
        standIn.waitFor { comments.state.value.items.isNotEmpty() }
        // single() fails if more than one comment loaded, so this also checks that the seeded post
        // holds exactly one.
        val comment = comments.state.value.items.single()
        assertEquals("Hi all, Bao here.", comment.text.original.text)

        val replies = standIn.sdk.koin.get<RepliesListViewModel> { parametersOf(comment, false, null) }
        replies.onResume()
        standIn.waitFor { replies.state.value.data.isNotEmpty() }
        assertEquals(listOf("Welcome, Bao!"), replies.state.value.data.map { it.text.original.text })
    }

    /**
     * Sends text through a new CommentInputFieldViewModel and returns the CommentCreated event
     * that follows. It fails if the send reports server errors or leaves text in the input.
     */
    private fun sendComment(post: Post, text: String): OctopusEvent.CommentCreated {
        val input = standIn.sdk.koin.get<CommentInputFieldViewModel> { parametersOf(post) }
        val created = runBlocking {
            // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
            // already subscribed to eventsFlow when send() runs.
            async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                standIn.get<EventRepository>().eventsFlow.first { it is OctopusEvent.CommentCreated }
            }.also {
                input.updateText(text)
                input.send()
                // Waiting first for isSending and only then for its end confirms that a send
                // really ran; a check on !isSending alone could pass before sending starts.
                standIn.waitFor { input.state.value.isSending }
                // If this wait times out, the describe lambda reports the input state and the
                // current profile.
                standIn.waitFor({ input.state.value to input.currentUserProfile.value }) { !input.state.value.isSending }
                assertEquals(null, input.state.value.serverErrors)
                // The event can arrive after sending ends, so the collector's completion is polled
                // before await() returns it.
                standIn.waitFor { it.isCompleted }
            }.await() as OctopusEvent.CommentCreated
        }
        // A successful send empties the draft text.
        assertEquals("", input.state.value.item.text)
        return created
    }

    @Test
    fun aSentCommentIsToldToTheHostAndTheListShowsItAndScrollsToIt() {
        val post = standIn.post("Welcome to the community! Introduce yourself below.")
        val comments = standIn.sdk.koin.get<CommentsListViewModel> { parametersOf(post, false, null) }
        comments.onResume()
        // Exactly one seeded comment is loaded before sending, so the new comment becomes the
        // second item.
        standIn.waitFor { comments.state.value.items.size == 1 }
        val created = sendComment(post, "Glad to be here!")

        assertEquals("Glad to be here!", created.comment.text.original.text)
        standIn.waitFor { comments.state.value.items.size == 2 }
        // The header is the list's first row, so the second comment is its third.
        standIn.waitFor({ comments.state.value }) { comments.state.value.scrollToIndex == 2 }
    }

    @Test
    fun aCommentSentUnderAPostWithMoreThanAPageOfCommentsJoinsTheLoadedPagesAndIsScrolledTo() {
        val post = standIn.post("Welcome to the community! Introduce yourself below.")
        standIn.sdk.server.store.locked {
            // Adds 20 comments by the same author on the server, which gives the post 21 comments
            // counting the seeded one.
            repeat(20) { create(users.values.first(), post.id, Content.newBuilder().setComment(Comment.newBuilder().setText("Hello $it")).build()) }
        }
        val comments = standIn.sdk.koin.get<CommentsListViewModel> { parametersOf(post, false, null) }
        comments.onResume()
        // The first page holds 20 of the 21 comments; onScrollNearEnd then loads the remaining
        // one.
        standIn.waitFor { comments.state.value.items.size == 20 }
        comments.onScrollNearEnd()
        standIn.waitFor { comments.state.value.items.size == 21 }

        sendComment(post, "Glad to be here!")
        // The 21 loaded comments plus the sent one make 22; on a timeout, the texts loaded so far
        // are reported.
        standIn.waitFor({ comments.state.value.items.map { it.text.original.text } }) { comments.state.value.items.size == 22 }
        assertEquals("Glad to be here!", comments.state.value.items.last().text.original.text)
        // With the header at row 0, the 22nd comment sits at row 22.
        standIn.waitFor({ comments.state.value }) { comments.state.value.scrollToIndex == 22 }
    }
}
