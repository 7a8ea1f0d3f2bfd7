/*
 * Drives PostDetailsViewModel with PostsStandIn. Each test builds it from a post id, an origin and
 * false for openComment, the order that PostsStandIn's factory destructures, then calls onResume
 * and waits for loading to end. One test covers an existing post and the unsaved-comment guard
 * when leaving; the other covers an id the server does not hold.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.posts.PostsStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf

@RunWith(AndroidJUnit4::class)
internal class PostDetailsViewModelTest {
    @get:Rule
    val standIn = PostsStandIn()

    @Test
    fun aPostOpenedByIdIsFetchedAndAnUnsavedCommentAsksBeforeLeaving() {
        val post = standIn.post("My castle build after three weeks of work.")
        val viewModel = standIn.sdk.koin.get<PostDetailsViewModel> {
            parametersOf(post.id, OctopusDestination.Origin.CLIENT_APP, false)
        }

        viewModel.onResume()
        standIn.waitFor { !viewModel.state.value.isLoading }
        assertEquals(post.id, viewModel.state.value.post?.id)
        assertTrue(viewModel.state.value.canCreateComment)

        // A non-empty comment draft counts as unsaved changes when leaving.
        viewModel.onCommentChange(Comment.Draft(post, text = "Lovely towers"))
        // With a draft pending, going back shows the dialog instead of navigating.
        viewModel.navigateBack()
        assertTrue(viewModel.state.value.showUnsavedChangesDialog)

        // navigateUp = true hides the dialog and also asks the navigator to go up, which the event
        // below confirms.
        viewModel.dismissUnsavedChangesDialog(navigateUp = true)
        assertFalse(viewModel.state.value.showUnsavedChangesDialog)
        val event = runBlocking {
            withTimeout(10_000) {
                val events = standIn.get<OctopusNavigator>().navigationEvents
                standIn.waitFor { true }
                events.first()
            }
        }
        assertEquals(OctopusNavigationEvent.NavigateUp, event)
    }

    @Test
    fun aPostThatNoLongerExistsIsUnavailable() {
        val viewModel = standIn.sdk.koin.get<PostDetailsViewModel> {
            // An id that the server does not hold.
            parametersOf("deleted-post", OctopusDestination.Origin.SDK, false)
        }

        viewModel.onResume()
        standIn.waitFor { !viewModel.state.value.isLoading }

        // The content is reported unavailable and no post is kept in state.
        assertTrue(viewModel.state.value.isContentUnavailable)
        assertEquals(null, viewModel.state.value.post)
    }
}
