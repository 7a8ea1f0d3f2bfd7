package com.dalnoren.sdk.ui.comments.list

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.OctopusEvent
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
        val comments = standIn.sdk.koin.get<CommentsListViewModel> { parametersOf(post, false, null) }

        comments.onResume()
        standIn.waitFor { comments.state.value.items.isNotEmpty() }
        val comment = comments.state.value.items.single()
        assertEquals("Hi all, Bao here.", comment.text.original.text)

        val replies = standIn.sdk.koin.get<RepliesListViewModel> { parametersOf(comment, false, null) }
        replies.onResume()
        standIn.waitFor { replies.state.value.data.isNotEmpty() }
        assertEquals(listOf("Welcome, Bao!"), replies.state.value.data.map { it.text.original.text })
    }

    @Test
    fun aSentCommentIsToldToTheHostAndTheListShowsItAndScrollsToIt() {
        val post = standIn.post("Welcome to the community! Introduce yourself below.")
        val comments = standIn.sdk.koin.get<CommentsListViewModel> { parametersOf(post, false, null) }
        comments.onResume()
        standIn.waitFor { comments.state.value.items.size == 1 }
        val input = standIn.sdk.koin.get<CommentInputFieldViewModel> { parametersOf(post) }
        val created = runBlocking {
            async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                standIn.get<EventRepository>().eventsFlow.first { it is OctopusEvent.CommentCreated }
            }.also {
                input.updateText("Glad to be here!")
                input.send()
                standIn.waitFor { input.state.value.isSending }
                standIn.waitFor({ input.state.value to input.currentUserProfile.value }) { !input.state.value.isSending }
                assertEquals(null, input.state.value.serverErrors)
                standIn.waitFor { it.isCompleted }
            }.await() as OctopusEvent.CommentCreated
        }

        assertEquals("Glad to be here!", created.comment.text.original.text)
        assertEquals("", input.state.value.item.text)
        standIn.waitFor { comments.state.value.items.size == 2 }
        // The header is the list's first row, so the second comment is its third.
        standIn.waitFor({ comments.state.value }) { comments.state.value.scrollToIndex == 2 }
    }
}
