/*
 * Checks that ProfileCommentsList shows a comment written by the connected guest, and that tapping
 * the comment asks the shared OctopusNavigator to open the commented post. Setup takes the single
 * post from a one-item page of the "desc:all:" feed, comments on it, and reads the comments feed
 * id from the current profile. The result of the click is read from the navigator's event flow
 * rather than from the screen.
 */
package com.dalnoren.sdk.ui.profile.comments

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.profile.StandInUi
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProfileCommentsListTest {
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val ui = StandInUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun `a member's comments are listed with their posts, and tapping one opens its post`() {
        // Returns the post together with the profile's descending comments feed id; single() fails
        // if the one-item page holds no post.
        val (post, feedId) = runBlocking {
            ui.get<ConnectionRepository>().connectAsGuest()
            val post = (ui.get<PostRepository>().getFeedFirstPage("desc:all:", pageSize = 1) as OctopusResult.Success).data.posts.single()
            ui.get<CommentRepository>().sendComment(Comment.Draft(post, "Count me in"))
            // The !! on both the profile and descendingId makes a guest without a profile, or
            // without that feed, fail here.
            post to ui.get<ProfileRepository>().getProfile()!!.commentsFeeds.descendingId!!
        }
        compose.setContent { OctopusTheme { ProfileCommentsList(feedId = feedId, emptyPlaceHolder = {}) } }

        compose.waitFor { compose.onAllNodesWithText("Count me in").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Count me in").performClick()

        // Waits up to 5 seconds for the first navigation event; this works because
        // OctopusNavigator is registered as a single, so the view model emits into the same
        // instance the test reads from.
        val event = runBlocking { withTimeout(5_000) { ui.get<OctopusNavigator>().navigationEvents.first() } }
        // The cast fails if the first event emitted is not a NavigateTo.
        assertEquals(OctopusDestination.PostDetails(post.id), (event as OctopusNavigationEvent.NavigateTo).destination)
    }
}
