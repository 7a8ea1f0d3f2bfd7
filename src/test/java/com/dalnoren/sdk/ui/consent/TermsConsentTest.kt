/*
 * Tests the terms consent sheet and the rule that decides when it is shown. The UI test renders
 * TermsConsentSheet in the multi-checkbox mode, ticks the three documents one at a time, and
 * checks that the accept button is enabled only after all three are ticked. The second test
 * evaluates shouldPresentConsentSheet over a table of modes and consent states. A StandInUi is
 * built for each test instance and closed after each test.
 */
package com.dalnoren.sdk.ui.consent

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.CommunityConfig.TermsAcceptanceMode
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.profile.StandInUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TermsConsentTest {
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    // The sheet's shell reads the SDK's language through Koin.
    private val ui = StandInUi()

    /**
     * JUnit creates a new instance for each test, so each test's StandInUi is closed here.
     */
    @After
    fun tearDown() = ui.close()

    @Test
    fun `the sheet accepts only once the terms, the privacy policy and the guidelines are all ticked`() {
        var accepted = false
        compose.setContent {
            OctopusTheme {
                TermsConsentSheet(
                    visible = true,
                    mode = TermsAcceptanceMode.EXPLICIT_MULTI_CHECKBOX,
                    contribution = ConsentContribution.POST,
                    onAccept = { accepted = true },
                    onDismiss = {},
                    onNavigateToTerms = {},
                    onNavigateToPrivacy = {},
                    onNavigateToRules = {},
                )
            }
        }

        // The test expects a click on each label to tick its box; substring matching finds each
        // name inside its longer label.
        listOf("terms of use", "privacy policy").forEach { compose.onNodeWithText(it, substring = true).performClick() }
        // With two of the three ticked, the button stays disabled.
        compose.onNodeWithText("Accept and post").assertIsNotEnabled()
        compose.onNodeWithText("community guidelines", substring = true).performClick()
        // The third tick enables the button, and the click calls onAccept.
        compose.onNodeWithText("Accept and post").assertIsEnabled().performClick()
        assertTrue(accepted)
    }

    @Test
    fun `the sheet is asked for only in an explicit mode, before any consent`() {
        // Expected in order: the implicit mode never asks; explicit single-checkbox with nothing
        // accepted asks; once hasAcceptedCgu is true it does not ask; and consent given this
        // session suppresses the multi-checkbox sheet.
        assertEquals(
            listOf(false, true, false, false),
            listOf(
                shouldPresentConsentSheet(TermsAcceptanceMode.IMPLICIT, hasAcceptedCgu = false, consentGivenThisSession = false),
                shouldPresentConsentSheet(TermsAcceptanceMode.EXPLICIT_SINGLE_CHECKBOX, hasAcceptedCgu = false, consentGivenThisSession = false),
                shouldPresentConsentSheet(TermsAcceptanceMode.EXPLICIT_SINGLE_CHECKBOX, hasAcceptedCgu = true, consentGivenThisSession = false),
                shouldPresentConsentSheet(TermsAcceptanceMode.EXPLICIT_MULTI_CHECKBOX, hasAcceptedCgu = false, consentGivenThisSession = true),
            ),
        )
    }
}
