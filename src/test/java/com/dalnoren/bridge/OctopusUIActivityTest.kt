/*
 * Tests the SDK screens that Bridge opens for the game. Each open call starts OctopusUIActivity
 * from the game activity; the test launches the recorded intent through ActivityScenario and waits
 * in Compose for text from the server's data. Beyond the start targets it covers forced
 * orientation, closeUI, link handling through the listener's resolveUrlStrategy answer, login
 * requests in SSO mode, denied group access and icon overrides. tearDown resets the Bridge
 * settings the tests change so they do not carry into the next test.
 */
package com.dalnoren.bridge

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.GrpcModelProto.Post
import com.dalnoren.sdk.ApiServer
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.ui.OctopusIconsDefaults
import com.dalnoren.stubs.server.StandInServer
import com.unity3d.player.UnityPlayer
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OctopusUIActivityTest {
    private val server = StandInServer.start(API_KEY)

    /**
     * An empty rule: it launches nothing itself and works with the OctopusUIActivity each test
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var game: Activity

    /** What the game's listener was called with, as (method name, first argument). */
    private val calls = CopyOnWriteArrayList<Pair<String, String?>>()

    /** The game's answer to resolveUrlStrategy. */
    private var urlStrategy = 1

    /**
     * Answers resolveUrlStrategy with the current urlStrategy and every other method with null.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OctopusBridgeListener::class.java)) { _, method, args ->
        calls.add(method.name to args?.firstOrNull()?.toString())
        if (method.name == "resolveUrlStrategy") urlStrategy else null
    } as OctopusBridgeListener

    @Before
    fun setUp() {
        // The game's activity. Open calls start the UI from it, and the test reads the started
        // intents off its shadow.
        game = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = game
        UnityPlayer.sentMessages.clear()
    }

    @After
    fun tearDown() {
        Bridge.stop()
        Bridge.listener = null
        Bridge.forcedOrientation = 0
        Bridge.urlInterceptionEnabled = false
        server.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun initialize(ssoMode: Boolean = false) = Bridge.initialize(API_KEY, ssoMode, ApiServer("localhost", server.port))

    /** The UI that the game's last open call started, as Android starts it. */
    private fun launched(): ActivityScenario<OctopusUIActivity> = ActivityScenario.launch(nextStarted())

    /**
     * Each read removes the next recorded intent, so every open must be followed by exactly one
     * read.
     */
    private fun nextStarted(): Intent = shadowOf(game).nextStartedActivity

    private fun ActivityScenario<OctopusUIActivity>.activity(): OctopusUIActivity {
        // onActivity runs its block before it returns, so the lateinit is set by the time it is
        // read.
        lateinit var activity: OctopusUIActivity
        onActivity { activity = it }
        return activity
    }

    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        // Matches text inside a longer node and waits up to ten seconds.
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun groupId(name: String) =
        server.store.locked { objects.values.first { it.content.hasTopic() && it.content.topic.name == name }.id }

    @Test
    fun `each start target opens its screen and a plain open Home, in the forced orientation, and closeUI finishes the UI`() {
        initialize()
        Bridge.forcedOrientation = 2
        val chloe = server.store.locked { users.values.first { it.profile.nickname == "Chloé" }.id }
        // Dana gets a bio so her profile screen shows a known text.
        server.store.locked { newUser("player-2", nickname = "Dana").profile.setBio("Speedrunner.") }
        val welcome = server.store.locked { objects.values.first { it.content.post.text.startsWith("Welcome") }.id }
        // Each open call is paired with a text only its screen is expected to show.
        val targets = listOf<Pair<() -> Unit, String>>(
            { Bridge.openGroup(groupId("Creations")) } to "Follow",
            { Bridge.openPost(welcome) } to "Hi all, Bao here.",
            { Bridge.openProfile("player-2") } to "Speedrunner.",
            { Bridge.openActivity(chloe, null) } to "My castle build",
            { Bridge.openCreatePost("Look at my new base", null, null, null, null) } to "Look at my new base",
            // The plain open clears the targets of the opens before it.
            { Bridge.openUI() } to "Patch notes are out",
        )
        for ((open, text) in targets) {
            open()
            val scenario = launched()
            waitFor(text)
            val ui = scenario.activity()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ui.requestedOrientation)
            Bridge.closeUI()
            // The looper is idled so closeUI has taken effect before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ui.isFinishing)
            // The scenario is closed before the next open, so only one UI runs at a time.
            scenario.close()
        }
    }

    @Test
    fun `with interception on a tapped link asks the game, 0 going back to the game and 1 opening the page, and off the SDK opens it`() {
        Bridge.listener = listener
        initialize()
        val creations = groupId("Creations")
        // A post in Creations holding a link, so the group screen shows a tappable link.
        server.store.locked {
            create(users.values.first(), creations, Content.newBuilder().setPost(Post.newBuilder().setText("Rules: https://example.com/rules")).build())
        }
        // Three cases: interception with strategy 0, interception with strategy 1, and
        // interception off, where the game is never asked.
        for ((intercepted, strategy) in listOf(true to 0, true to 1, false to 0)) {
            Bridge.urlInterceptionEnabled = intercepted
            urlStrategy = strategy
            // Cleared so each case counts only its own resolveUrlStrategy call.
            calls.clear()
            Bridge.openGroup(creations)
            val scenario = launched()
            waitFor("Rules:")
            compose.onNodeWithText("Rules:", substring = true).performFirstLinkClick()
            compose.waitForIdle()

            val started = nextStarted()
            val ui = scenario.activity()
            // Strategy 0 starts the game's activity and finishes the UI. Otherwise the link is
            // opened with ACTION_VIEW and the UI stays.
            if (intercepted && strategy == 0) {
                assertEquals(listOf(game.javaClass.name, true), listOf(started.component?.className, ui.isFinishing))
            } else {
                assertEquals(listOf(Intent.ACTION_VIEW, "https://example.com/rules", false), listOf(started.action, started.dataString, ui.isFinishing))
            }
            assertEquals(if (intercepted) listOf("resolveUrlStrategy" to "https://example.com/rules") else emptyList(), calls.filter { it.first == "resolveUrlStrategy" })
            scenario.close()
        }
    }

    @Test
    fun `in SSO mode with no user signed in, an action that needs one reaches the game as a login request`() {
        // The community lets only signed-in users act.
        server.store.locked { config = config.toBuilder().setClientLoginMandatory(true).build() }
        initialize(ssoMode = true)
        Bridge.openUI()
        launched()
        waitFor("Patch notes are out")
        // Waits until the community config has loaded, so the tap below is judged against the
        // config that requires login.
        runBlocking { withTimeout(10_000) { GlobalContext.get().get<CommunityConfigRepository>().communityConfigFlow.first { it != null } } }

        compose.onNodeWithText("What do you want to share?").performClick()
        compose.waitForIdle()

        // The tap takes the player back to the game's activity, and exactly one OnLoginRequired
        // message reaches OctopusChannel.
        assertEquals(game.javaClass.name, nextStarted().component?.className)
        assertEquals(listOf("OnLoginRequired"), UnityPlayer.sentMessages.filter { it.gameObject == "OctopusChannel" && it.methodName == "OnLoginRequired" }.map { it.methodName })
    }

    @Test
    fun `a group the user may not enter reaches the game`() {
        Bridge.listener = listener
        val creations = groupId("Creations")
        // The group is closed before the bridge starts.
        server.store.locked { closedGroups += creations }
        initialize()
        Bridge.openGroup(creations)
        launched()
        waitFor("You do not have access to this group.")

        compose.onNodeWithText("Go back").performClick()
        compose.waitForIdle()

        // The listener hears of the denial exactly once, with the group's id.
        assertEquals(listOf("onGroupAccessDenied" to creations), calls.filter { it.first == "onGroupAccessDenied" })
    }

    @Test
    fun `icon overrides replace their slot, an on-off control only with both keys, and ignore unknown slots and empty resources`() {
        Bridge.setIcons(
            """[{"slot":"settings.help","resource":"ic_octopus_add"},{"slot":"common.radio.on","resource":"ic_octopus_add"},
               {"slot":"common.radio.off","resource":"ic_octopus_send"},{"slot":"common.toggle.on","resource":"ic_octopus_add"},
               {"slot":"web.banner","resource":"ic_octopus_add"},{"slot":"settings.logout","resource":""}]"""
        )
        // Kept: help, both radio keys, and toggle.on on its own. Dropped: the web.banner slot and
        // the empty logout resource.
        assertEquals(setOf("settings.help", "common.radio.on", "common.radio.off", "common.toggle.on"), Bridge.iconOverrides.keys)

        val defaults = OctopusIconsDefaults.icons()
        val icons = BridgeIcons.icons(ApplicationProvider.getApplicationContext(), Bridge.iconOverrides)!!
        assertNotEquals(defaults.settings.help, icons.settings.help)
        assertNotEquals(defaults.radio, icons.radio)
        // Everything except help and radio equals the defaults, so toggle.on without its off key
        // changes nothing.
        assertEquals(defaults.copy(settings = defaults.settings.copy(help = icons.settings.help), radio = icons.radio), icons)
        // Resets the overrides so they do not reach later tests.
        Bridge.setIcons("")
    }

    private companion object {
        const val API_KEY = "ui-bridge-test-key"
    }
}
