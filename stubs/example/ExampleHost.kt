// Example host: what an Android app does with the SDK, and what a Unity game does through the
// bridge, and no more. Robolectric stands in for the Android device; the stand-in backend of
// stubs/server stands in for the community service, the UnityPlayer of stubs/unity for Unity. The
// app's part starts that backend on loopback, initialises the SDK against it, prints what the SDK
// then reports, then shows the SDK's screens in an activity of its own: it prints the texts Home
// shows and saves a screenshot of it. The game's part opens the community UI through the bridge on
// a group, prints its texts, saves a screenshot and closes it. Run by the README's start command
// (it is not one of the build's tests).
package com.dalnoren.stubs.example

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.bridge.Bridge
import com.dalnoren.bridge.OctopusUIActivity
import com.dalnoren.sdk.ApiServer
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import com.dalnoren.sdk.ui.octopusComposables
import com.dalnoren.stubs.server.StandInServer
import com.unity3d.player.UnityPlayer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleHost {
    // Reads and captures the screens of the activity showAndroidUi starts.
    @get:Rule
    val screens = createEmptyComposeRule()

    /** Each part starts the SDK afresh, as a new process of the app or the game would. */
    @After
    fun stopSdk() {
        if (OctopusSDK.isInitialised) OctopusSDK.stop()
    }

    @Test
    fun run() = runBlocking {
        val server = StandInServer.start(API_KEY)
        println("Stand-in backend on localhost:${server.port}")
        OctopusSDK.initialize(
            ApplicationProvider.getApplicationContext(),
            API_KEY,
            ConnectionMode.OctopusAuth,
            ApiServer("localhost", server.port),
        )
        // The SDK signs in as a guest in the background; what it reports is read once that is done.
        withTimeout(30_000) {
            val state = OctopusSDK.connectionState.first { it is ConnectionState.Connected } as ConnectionState.Connected
            println("Connection state: connected as ${if (state.isGuest) "a guest" else "a user"} (${state.profile.userId})")
            println("Profile: ${OctopusSDK.profile.first { it != null }}")
            println("Community access: ${OctopusSDK.hasAccessToCommunity.first()}")
            println("Unseen notifications: ${OctopusSDK.notSeenNotificationsCount.first()}")
            OctopusSDK.groups.first { it.isNotEmpty() }.forEach { group ->
                println("Group: ${group.name}${if (group.isFollowed) " (followed)" else ""}")
            }
        }
        showAndroidUi()
        server.stop()
    }

    /**
     * The SDK's screens in an activity of the host's own, Home first: prints the texts Home shows
     * once its posts are in, and saves a screenshot of it.
     */
    private fun showAndroidUi() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = OctopusDestination.Home) {
                octopusComposables(
                    navController = navController,
                    onLoginClick = {},
                    onNavigateToProfileEdit = {},
                    onNavigateToClientObject = {},
                    onUrlTapped = { UrlOpeningStrategy.HandledByOctopus },
                    onBackClick = activity::finish,
                )
            }
        }
        printPostsAndSaveScreenshot("Home shows:", "example-host-home.png", "Home")
        activity.finish()
    }

    /** The Unity game's part: it opens the community UI on a group, and closes it. */
    @Test
    fun unityGame() {
        val server = StandInServer.start(API_KEY)
        println("Stand-in backend on localhost:${server.port}")
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = game
        Bridge.initialize(API_KEY, false, ApiServer("localhost", server.port))
        Bridge.appName = "Dalnoren Quest"
        Bridge.setColors("#E65100", null, null, null)
        Bridge.setIcons("""[{"slot":"content.post.creation.open","resource":"ic_octopus_send"}]""")

        // The game learns the groups from the bridge's OnGroupsChanged message.
        screens.waitUntil(30_000) { groups().length() > 0 }
        val events = groups().let { array -> (0 until array.length()).map { array.getJSONObject(it) }.first { it.getString("name") == "Events" } }
        Bridge.openGroup(events.getString("id"))
        // Android starts the activity that the game asked for.
        val scenario = ActivityScenario.launch<OctopusUIActivity>(shadowOf(game).nextStartedActivity)
        printPostsAndSaveScreenshot("The community UI shows, on the group ${events.getString("name")}:", "example-host-unity.png", "the community UI")

        lateinit var ui: OctopusUIActivity
        scenario.onActivity { ui = it }
        Bridge.closeUI()
        shadowOf(Looper.getMainLooper()).idle()
        println("After closeUI the community UI ${if (ui.isFinishing) "finished" else "is still open"}")
        scenario.close()
        Bridge.stop()
        server.stop()
    }

    /** Once posts show, prints the texts on screen and saves a screenshot to target/[fileName]. */
    private fun printPostsAndSaveScreenshot(heading: String, fileName: String, what: String) {
        screens.waitUntil(30_000) {
            screens.onAllNodesWithContentDescription("Post by", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        println(heading)
        texts(screens.onRoot().fetchSemanticsNode()).distinct().forEach { println("  $it") }
        val screenshot = File("target", fileName).absoluteFile
        screenshot.parentFile.mkdirs()
        screenshot.outputStream().use {
            screens.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot of $what: $screenshot")
    }

    /** The last group list that the bridge sent the game. */
    private fun groups() = JSONArray(
        UnityPlayer.sentMessages.lastOrNull { it.gameObject == "OctopusChannel" && it.methodName == "OnGroupsChanged" }?.message ?: "[]"
    )

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private companion object {
        const val API_KEY = "stand-in-api-key"
    }
}
