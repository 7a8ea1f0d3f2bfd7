package com.dalnoren.sdk.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.text.TextRange
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OctopusComposablesTest {
    @get:Rule(order = 0)
    val standIn = StandInUi()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Waits up to 10_000 ms for a node whose text contains the given string.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) { shows(text) }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Counts how often the graph hands Back to the host. A Back inside the graph that pops a
     * screen does not add to it.
     */
    private var backClicks = 0
    private lateinit var navController: NavHostController

    private fun showGraph(start: Any = OctopusDestination.Home) = compose.setContent {
        navController = rememberNavController()
        NavHost(navController, startDestination = start) {
            octopusComposables(
                navController = navController,
                onLoginClick = {},
                onNavigateToProfileEdit = {},
                onNavigateToClientObject = {},
                onUrlTapped = { UrlOpeningStrategy.HandledByOctopus },
                onBackClick = { backClicks++ },
            )
        }
    }

    private fun creationsId() = standIn.server.store.locked {
        // hasTopic limits the search to group objects before their name is compared. first throws
        // if no group is called Creations, which fails the test at once.
        objects.values.first { it.content.hasTopic() && it.content.topic.name == "Creations" }.id
    }

    @Test
    fun theGraphOpensOnHomeAGroupTheHostAsksForAndGoesBackToTheHost() {
        showGraph()
        waitForText("Patch notes are out")

        val creationsId = creationsId()
        // The host opens a group directly, and the graph shows it in place of Home.
        compose.runOnUiThread { navController.navigate(OctopusDestination.GroupDetails(creationsId)) }
        waitForText("My castle build")
        assertEquals(false, shows("Patch notes are out"))

        compose.onNodeWithContentDescription("Back").performClick()
        waitForText("Patch notes are out")
        // The first Back popped the group screen. This second one, on Home, has nothing left to
        // pop, so it goes to the host and backClicks becomes 1.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertEquals(1, backClicks)
    }

    @Test
    fun aGraphStartingOnAGroupGoesBackToTheHostFromItsBackArrow() {
        // The group screen reads the groups that Home fetches.
        runBlocking { OctopusSDK.koin.get<GroupRepository>().fetchGroups() }
        // Here the group is the start destination, so its Back arrow goes straight to the host.
        showGraph(start = OctopusDestination.GroupDetails(creationsId()))
        waitForText("My castle build")

        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertEquals(1, backClicks)
        // The host is told once, and the graph itself stays on the group screen.
        assertEquals(true, navController.currentBackStackEntry?.destination?.hasRoute<OctopusDestination.GroupDetails>())
    }

    private fun signInByMagicLink() {
        showGraph()
        waitForText("Patch notes are out")
        compose.runOnUiThread { navController.navigate(OctopusDestination.LoginGraph) }

        // A letter left out is typed in place afterwards.
        compose.onNode(hasSetTextAction()).performTextInput("player@exmple.com")
        // Index 9 puts the cursor after the first nine characters, just before the 'm', where the
        // typed letter completes the address that the wait below expects.
        compose.onNode(hasSetTextAction()).performTextInputSelection(TextRange(9))
        compose.onNode(hasSetTextAction()).performTextInput("a")
        compose.onNodeWithText("Send me a sign-in link").performClick()
        waitForText("We sent a sign-in link to player@example.com")
        // The user opens the link in the mail.
        standIn.server.store.locked { magicLinks.values.forEach { it.confirmed = true } }
        // With the link confirmed in the store, this tap is expected to finish the sign-in and
        // bring back Home.
        compose.onNodeWithText("I opened the link").performClick()

        waitForText("Patch notes are out")
    }

    @Test
    fun theLoginGraphSendsASignInLinkAndSignsInOnceTheLinkIsOpened() {
        signInByMagicLink()
        // The cast fails the test if the state is not Connected. A magic-link sign-in must end as
        // a full user, not a guest.
        val state = runBlocking { OctopusSDK.connectionState.first() } as ConnectionState.Connected
        assertEquals(false, state.isGuest)
    }

    @Test
    fun aMemberLogsOutFromTheirProfileAndTheGraphIsBackOnHome() {
        signInByMagicLink()
        compose.runOnUiThread { navController.navigate(OctopusDestination.CurrentUserProfileGraph) }
        waitForText("Edit the profile")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Log out").performClick()

        // Logging out must both disconnect the SDK and bring the graph back to Home, so each is
        // polled on its own.
        compose.waitFor { runBlocking { OctopusSDK.connectionState.first() } is ConnectionState.NotConnected }
        compose.waitFor { navController.currentBackStackEntry?.destination?.hasRoute<OctopusDestination.Home>() == true }
    }
}
