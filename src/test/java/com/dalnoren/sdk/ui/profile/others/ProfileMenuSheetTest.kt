/*
 * Checks ProfileMenuSheet for another member. A user is created in the server store, and the guest
 * connects and fetches that profile. The sheet offers both reporting and blocking, and blocking
 * goes through a confirmation dialog. The test then waits for onBlocked and looks for the member
 * in the current profile's blockedProfiles.
 */
package com.dalnoren.sdk.ui.profile.others

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.profile.StandInUi
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import com.dalnoren.sdk.ui.profile.others.menu.ProfileMenuSheet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProfileMenuSheetTest {
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val ui = StandInUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun `the menu offers to report and block another member, who is blocked after the confirmation`() {
        // The member is created directly in the server store before connecting, so fetchProfile
        // can find it.
        val other = ui.sdk.server.store.locked { newUser(nickname = "Bob") }
        val profile = runBlocking {
            ui.get<ConnectionRepository>().connectAsGuest()
            (ui.get<ProfileRepository>().fetchProfile(other.id) as OctopusResult.Success).data
        }
        // Set by the onBlocked callback when the looper runs it; waitFor polls it on the test
        // thread.
        var blocked = false
        compose.setContent {
            OctopusTheme { ProfileMenuSheet(profile = profile, onDismiss = {}, onBlocked = { blocked = true }) }
        }

        compose.onNodeWithText("Report this member").assertExists()
        compose.onNodeWithText("Block this member").performClick()
        compose.onNodeWithText("Block this member?").assertExists()
        // The block is only sent after Continue is pressed in the confirmation dialog.
        compose.onNodeWithText("Continue").performClick()

        compose.waitFor { blocked }
        // Matches on userId in the profile returned by the repository, so this checks the client's
        // view of the block.
        assertTrue(runBlocking { ui.get<ProfileRepository>().getProfile()!! }.blockedProfiles.any { it.userId == other.id })
    }
}
