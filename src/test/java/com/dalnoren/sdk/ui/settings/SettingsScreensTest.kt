/*
 * Renders three settings screens against a StandInUi. DeleteAccountScreen deletes the guest's
 * account on the server after a confirmation. ProfileSettingsScreen, hosted in a NavHost together
 * with the deletion route, shows the e-mail set in the store and navigates to the deletion screen.
 * HowToReportContentScreen lists the ways to report content.
 */
package com.dalnoren.sdk.ui.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.profile.StandInUi
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import com.dalnoren.sdk.ui.settings.profile.ProfileSettingsScreen
import com.dalnoren.sdk.ui.settings.profile.delete.DeleteAccountScreen
import com.dalnoren.sdk.ui.settings.report.HowToReportContentScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsScreensTest {
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val ui = StandInUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun `the account is deleted on the server after the confirmation`() {
        val userId = runBlocking { ui.get<ConnectionRepository>().connectAsGuest(); ui.get<ConnectionRepository>().getUser()!!.id }
        compose.setContent { OctopusTheme { DeleteAccountScreen(rememberNavController()) } }

        // This matcher fits both the screen's button and the dialog's confirm button, since they
        // share the same text.
        val deleteButton = hasText("Delete my account") and hasClickAction()
        compose.onNode(deleteButton).performClick()
        compose.onNodeWithText("Delete your account?").assertExists()
        // onLast picks the dialog's button, relying on it coming after the screen's button in node
        // order.
        compose.onAllNodes(deleteButton).onLast().performClick()

        compose.waitFor { compose.onAllNodesWithText("Your account has been deleted").fetchSemanticsNodes().isNotEmpty() }
        // The account counts as deleted only when its id is gone from the server store's users.
        assertFalse(ui.sdk.server.store.locked { userId in users })
    }

    @Test
    fun `the account settings show the e-mail and lead to the account deletion`() {
        val userId = runBlocking { ui.get<ConnectionRepository>().connectAsGuest(); ui.get<ConnectionRepository>().getUser()!!.id }
        // The e-mail is set in the server store and then the profile is fetched, so the client's
        // copy holds it before the screen is composed.
        ui.sdk.server.store.locked { users.getValue(userId).profile.setEmail("nadia@example.com") }
        runBlocking { ui.get<ConnectionRepository>().fetchProfile() }
        compose.setContent {
            OctopusTheme {
                val navController = rememberNavController()
                // The NavHost gives the Delete my account click a real destination; the wait below
                // looks for text from the deletion screen.
                NavHost(navController, startDestination = OctopusDestination.ProfileSettings) {
                    composable<OctopusDestination.ProfileSettings> { ProfileSettingsScreen(navController) }
                    composable<OctopusDestination.DeleteAccount> { DeleteAccountScreen(navController) }
                }
            }
        }

        compose.onNodeWithText("nadia@example.com").assertExists()
        compose.onNodeWithText("Delete my account").performClick()
        // substring = true because the expected words are only part of a longer text.
        compose.waitFor { compose.onAllNodesWithText("It cannot be undone.", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun `the how-to page lists the ways to report`() {
        // Rendered without connecting a guest.
        compose.setContent { OctopusTheme { HowToReportContentScreen(rememberNavController()) } }

        compose.onNodeWithText("How to report content").assertExists()
        compose.onNodeWithText("A post").assertExists()
        compose.onNodeWithText("A comment or a reply").assertExists()
        compose.onNodeWithText("A member").assertExists()
    }
}
