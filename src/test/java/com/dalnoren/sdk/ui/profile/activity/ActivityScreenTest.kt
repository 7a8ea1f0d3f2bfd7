/*
 * Checks ActivityScreen for a guest who has already posted. The post is sent through the
 * repositories before the screen is composed. The test then waits for the notifications tab's
 * empty message, checks that a Comments tab exists, switches to the Posts tab and waits for the
 * post's text to appear.
 */
package com.dalnoren.sdk.ui.profile.activity

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.profile.StandInUi
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ActivityScreenTest {
    /**
     * Order 0 makes the activity registration run before the compose rule at order 1 starts its
     * ComponentActivity.
     */
    @get:Rule(order = 0)
    val registerActivity = StandInUi.registerComposeActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * JUnit creates a new class instance for each test, so each test gets a fresh SDK and server
     * store, which tearDown closes.
     */
    private val ui = StandInUi()

    @After
    fun tearDown() = ui.close()

    @Test
    fun `the connected member's activity opens on the notifications, and the posts tab lists their post`() {
        // runBlocking ensures the seed data is on the server before setContent, so the screen's
        // first load already includes the post.
        runBlocking {
            ui.get<ConnectionRepository>().connectAsGuest()
            // The cast to Success makes a failed fetch throw here rather than later; the post is
            // sent to the first group returned.
            val group = (ui.get<GroupRepository>().fetchGroups() as OctopusResult.Success).data.first()
            ui.get<PostRepository>().sendPost(Post.Draft(Post.Draft.Type.TEXT, "My first post", group = group), CreationSource.USER)
        }
        compose.setContent { OctopusTheme { ActivityScreen(rememberNavController()) } }

        // This message appears without touching any tab, because the screen opens on the
        // notifications.
        compose.waitFor { compose.onAllNodesWithText("You have no notifications yet.").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Comments").assertExists()
        compose.onNodeWithText("Posts").performClick()
        compose.waitFor { compose.onAllNodesWithText("My first post").fetchSemanticsNodes().isNotEmpty() }
    }
}
