/*
 * Compose tests of GroupsList against the server held by the StandInUi rule. The first test checks
 * which groups show a follow button, and that tapping one changes the user's follow record in the
 * server store. The second test checks that the section titles stay shown when a footer is added
 * after the first composition.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.StandInUi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GroupsListTest {
    /**
     * Order 0 makes the server and session ready before the compose rule starts.
     */
    @get:Rule(order = 0)
    val standIn = StandInUi()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theCommunityGroupsShowAndTheFollowButtonFollowsAGroup() {
        compose.setContent { OctopusTheme { GroupsList() } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Creations").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("General").assertIsDisplayed()
        // General is followed by force: no button; Events is followed; Creations is not.
        assertEquals(1, compose.onAllNodesWithText("Following").fetchSemanticsNodes().size)

        // onNodeWithText matches whole text by default, so this finds only the "Follow" button of
        // Creations and none of the "Following" ones.
        compose.onNodeWithText("Follow").performClick()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Following").fetchSemanticsNodes().size == 2 }
        // Reads the follow record from the server store under its lock, not from the UI.
        val followed = standIn.server.store.locked {
            val creations = objects.values.first { it.content.hasTopic() && it.content.topic.name == "Creations" }
            // This is null when the user has no follow entry for Creations, which fails the
            // assertion below.
            users.getValue(standIn.userId).follows[creations.id]?.first
        }
        assertEquals(true, followed)
    }

    @Test
    fun theGroupsShowUnderTheirSectionTitlesWithOrWithoutAFooter() {
        // Held in snapshot state, so the assignment below recomposes GroupsList with a footer.
        var footer by mutableStateOf<(@Composable () -> Unit)?>(null)
        compose.setContent { OctopusTheme { GroupsList(footer = footer) } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Creations").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Community").assertIsDisplayed()
        compose.onNodeWithText("Game").assertIsDisplayed()

        // Adding the footer after the groups have loaded must keep both section titles shown.
        footer = { Text("Footer") }

        compose.onNodeWithText("Footer").assertIsDisplayed()
        compose.onNodeWithText("Community").assertIsDisplayed()
        compose.onNodeWithText("Game").assertIsDisplayed()
    }
}
