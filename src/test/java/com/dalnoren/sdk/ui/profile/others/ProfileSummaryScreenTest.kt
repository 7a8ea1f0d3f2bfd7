/*
 * Renders ProfileSummaryScreen for a member created directly in the server store. One test checks
 * the name, the bio and the empty-posts message, and that the More actions menu offers reporting.
 * The other test stops the server after the profile is fetched, so the later requests fail, and
 * checks that a retry and a network error appear instead of the empty-posts message.
 */
package com.dalnoren.sdk.ui.profile.others

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.profile.StandInUi
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import com.dalnoren.sdk.ui.profile.others.summary.ProfileSummaryScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProfileSummaryScreenTest {
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val ui = StandInUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun `another member's profile shows their name, bio and posts, and its menu offers the report`() {
        // The bio is set in the store before the screen loads, so the fetched profile carries it.
        val other = ui.sdk.server.store.locked { newUser(nickname = "Bob").also { it.profile.setBio("Sailing on weekends") } }
        runBlocking { ui.get<ConnectionRepository>().connectAsGuest() }
        compose.setContent { OctopusTheme { ProfileSummaryScreen(rememberNavController(), userId = other.id) } }

        compose.waitFor { compose.onAllNodesWithText("Sailing on weekends").fetchSemanticsNodes().isNotEmpty() }
        // Indexed because the name may appear in more than one node; only the first is asserted.
        compose.onAllNodesWithText("Bob")[0].assertExists()
        // The empty-posts message depends on the posts load rather than the profile load, so it
        // gets its own wait.
        compose.waitFor { compose.onAllNodesWithText("This member has not posted yet.").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("More actions").performClick()
        compose.onNodeWithText("Report this member").assertExists()
    }

    @Test
    fun `a member's posts that fail to load offer a retry instead of claiming none`() {
        val other = ui.sdk.server.store.locked { newUser(nickname = "Bob") }
        runBlocking {
            ui.get<ConnectionRepository>().connectAsGuest()
            // The profile is fetched while the server is still running; only the requests made
            // after stop() are meant to fail.
            ui.get<ProfileRepository>().fetchProfile(other.id)
        }
        // Requests made after this point fail, and the test expects the screen to report them as
        // no network connection.
        ui.sdk.server.stop()
        compose.setContent { OctopusTheme { ProfileSummaryScreen(rememberNavController(), userId = other.id) } }

        compose.waitFor { compose.onAllNodesWithText("Retry").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("No network connection.")[0].assertExists()
        // A failed load must not be shown as an empty list.
        compose.onNodeWithText("This member has not posted yet.").assertDoesNotExist()
    }
}
