/*
 * Checks ReportSheet with a profile target. Continue stays disabled until a reason is chosen.
 * After picking two reasons and continuing, the test waits for the confirmation and compares the
 * reports in the server store. It then closes the sheet and waits for onDismissRequest.
 */
package com.dalnoren.sdk.ui.report

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.profile.StandInUi
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import com.dalnoren.sdk.ui.report.common.ReportSheet
import com.dalnoren.sdk.ui.report.common.ReportTarget
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ReportSheetTest {
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val ui = StandInUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun `a member is reported for the chosen reasons and the sheet confirms it`() {
        runBlocking { ui.get<ConnectionRepository>().connectAsGuest() }
        // The reported member is created in the store after the guest connects.
        val other = ui.sdk.server.store.locked { newUser(nickname = "Bob") }
        var dismissed = false
        compose.setContent {
            OctopusTheme { ReportSheet(ReportTarget.Profile(other.id), onDismissRequest = { dismissed = true }) }
        }

        compose.onNodeWithText("Choose the reasons why this member breaks the community guidelines.").assertExists()
        // No reason is selected yet, so the sheet cannot be submitted.
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithText("Spam and scams").performClick()
        compose.onNodeWithText("Violence and terrorism").performClick()
        compose.onNodeWithText("Continue").performClick()

        compose.waitFor { compose.onAllNodesWithText("Report sent").fetchSemanticsNodes().isNotEmpty() }
        // Comparing the whole list requires exactly one stored report; the expected reason keys
        // follow the order in which they were tapped, and any other stored order fails the check.
        assertEquals(
            listOf(other.id to listOf("spam_and_scams", "violence_and_terrorism")),
            ui.sdk.server.store.locked { reports.map { it.targetId to it.reasons } },
        )
        // Close dismisses the sheet through onDismissRequest; waitFor gives the looper time to
        // deliver it.
        compose.onNodeWithText("Close").performClick()
        compose.waitFor { dismissed }
    }
}
