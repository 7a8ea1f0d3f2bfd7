/*
 * Drives CreatePostViewModel without UI. The first test preselects the Events group, sends a text
 * post, listens on the navigator to see the screen close, and then checks that the server store
 * holds the post. The second test shows that text is validated only when sending is tried, and
 * that a valid post without a group asks for one first.
 */
package com.dalnoren.sdk.ui.posts.create

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.validation.TextValidationError
import com.dalnoren.sdk.ui.posts.PostsStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf

@RunWith(AndroidJUnit4::class)
internal class CreatePostViewModelTest {
    @get:Rule
    val standIn = PostsStandIn()

    @Test
    fun aPostInTheGivenGroupIsPublishedAndTheScreenCloses() {
        // Group ids come from the server, so the Events group is looked up by name.
        val events = runBlocking { (standIn.get<GroupRepository>().fetchGroups() as OctopusResult.Success).data.first { it.name == "Events" } }
        val viewModel = standIn.sdk.koin.get<CreatePostViewModel> { parametersOf(CreatePostParams(Post.Draft.Type.TEXT, groupId = events.id)) }
        // The preselected group reaches the state asynchronously; the test waits for it before
        // sending.
        standIn.waitFor { viewModel.state.value.post.group?.id == events.id }

        // UNDISPATCHED subscribes to navigationEvents on this thread before sendPost runs.
        val navigation = CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.UNDISPATCHED) {
            standIn.get<OctopusNavigator>().navigationEvents.first()
        }
        viewModel.updateText("Meetup at the harbour on Sunday?")
        viewModel.sendPost()

        // Polls with the main looper running, so that sending can finish.
        standIn.waitFor { navigation.isCompleted }
        assertEquals(OctopusNavigationEvent.NavigateUp, runBlocking { navigation.await() })
        // Checked in the server store, under its lock.
        assertTrue(standIn.sdk.server.store.locked { objects.values.any { it.content.post.text == "Meetup at the harbour on Sunday?" } })
    }

    @Test
    fun aTooShortTextIsRefusedOnlyOnceSendingIsTriedAndThenAsksForAGroupFirst() {
        val viewModel = standIn.sdk.koin.get<CreatePostViewModel> { parametersOf(CreatePostParams(Post.Draft.Type.TEXT)) }

        // Editing alone does not validate the text.
        viewModel.updateText("Hi")
        assertEquals(null, viewModel.state.value.textError)
        // Trying to send validates "Hi" and reports TooShort.
        viewModel.sendPost()
        assertTrue(viewModel.state.value.textError is TextValidationError.TooShort)

        viewModel.updateText("A text long enough to be sent")
        // No groupId was given, so a valid text leads to group selection instead of sending.
        viewModel.sendPost()
        assertTrue(viewModel.state.value.showTopicSelection)
    }
}
