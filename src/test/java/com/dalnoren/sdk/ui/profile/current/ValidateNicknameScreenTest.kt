/*
 * Checks that simply composing ValidateNicknameScreen for a connected guest marks the nickname as
 * confirmed on the server. The test checks the Nickname label, then polls the server store's
 * hasConfirmedNickname flag until it is true or the wait times out.
 */
package com.dalnoren.sdk.ui.profile.current

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.profile.StandInUi
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import com.dalnoren.sdk.ui.profile.current.nickname.ValidateNicknameScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ValidateNicknameScreenTest {
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val ui = StandInUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun `showing the nickname screen records the nickname as confirmed on the server`() {
        val userId = runBlocking { ui.get<ConnectionRepository>().connectAsGuest(); ui.get<ConnectionRepository>().getUser()!!.id }
        compose.setContent { OctopusTheme { ValidateNicknameScreen(rememberNavController()) } }

        // Checked right after setContent without any wait, because the label is present on first
        // composition.
        compose.onNodeWithText("Nickname").assertExists()
        compose.waitFor { ui.sdk.server.store.locked { users.getValue(userId).profile.hasConfirmedNickname } }
    }
}
