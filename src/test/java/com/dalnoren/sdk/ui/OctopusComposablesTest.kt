package com.dalnoren.sdk.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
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

    private fun waitForText(text: String) = compose.waitUntil(10_000) { shows(text) }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theGraphOpensOnHomeAGroupTheHostAsksForAndGoesBackToTheHost() {
        var backClicks = 0
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = OctopusDestination.Home) {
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
        waitForText("Patch notes are out")

        val creationsId = standIn.server.store.locked {
            objects.values.first { it.content.hasTopic() && it.content.topic.name == "Creations" }.id
        }
        compose.runOnUiThread { navController.navigate(OctopusDestination.GroupDetails(creationsId)) }
        waitForText("My castle build")
        assertEquals(false, shows("Patch notes are out"))

        compose.onNodeWithContentDescription("Back").performClick()
        waitForText("Patch notes are out")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertEquals(1, backClicks)
    }
}
