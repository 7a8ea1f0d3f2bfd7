/*
 * Drives CurrentUserProfileEditScreen for a connected guest. It reads the guest's nickname from
 * the server store, waits for it to show, and enters a two-letter nickname to get the length error
 * and a disabled Save button. It then enters a valid nickname and a bio, saves, and polls the
 * server store until both values are stored.
 */
package com.dalnoren.sdk.ui.profile.current

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.profile.StandInUi
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import com.dalnoren.sdk.ui.profile.current.edit.CurrentUserProfileEditScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CurrentUserProfileEditScreenTest {
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val ui = StandInUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun `a nickname too short is refused, a valid nickname and a bio are saved on the server`() {
        val userId = runBlocking { ui.get<ConnectionRepository>().connectAsGuest(); ui.get<ConnectionRepository>().getUser()!!.id }
        // The nickname is read from the server store under its lock, so the test does not depend
        // on how guest nicknames are generated.
        val nickname = ui.sdk.server.store.locked { users.getValue(userId).profile.nickname }
        compose.setContent { OctopusTheme { CurrentUserProfileEditScreen(rememberNavController()) } }
        compose.waitFor { compose.onAllNodesWithText(nickname).fetchSemanticsNodes().isNotEmpty() }

        // Matching on both an editable node and the nickname's text targets the text field rather
        // than other nodes that show the same nickname.
        val nicknameField = hasSetTextAction() and hasText(nickname)
        // Two characters is below the 3-to-20 range in the expected error, so validation rejects
        // the value and Save is disabled.
        compose.onNode(nicknameField).performTextReplacement("Na")
        compose.onNodeWithText("Your nickname must have 3 to 20 characters.").assertExists()
        compose.onNodeWithText("Save").assertIsNotEnabled()

        // After the replacement above, the field no longer holds the old nickname, so it is found
        // as the first editable node; this relies on the nickname field coming before the bio
        // field.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Nadia")
        // The empty bio field is matched by its placeholder text.
        compose.onNode(hasSetTextAction() and hasText("Tell the community about yourself")).performTextInput("Sailing on weekends")
        compose.onNodeWithText("Save").assertIsEnabled().performClick()

        // The wait is on server state rather than on the UI, so it ends only once the save has
        // reached the store.
        compose.waitFor {
            ui.sdk.server.store.locked { users.getValue(userId).profile.let { it.nickname == "Nadia" && it.bio == "Sailing on weekends" } }
        }
    }
}
