// Example host: what an Android app does with the SDK, and what a Unity game does through the
// bridge, and no more. Robolectric stands in for the Android device; the stand-in backend of
// stubs/server stands in for the community service, the UnityPlayer of stubs/unity for Unity. Each
// part starts that backend on loopback, initialises the SDK against it and prints what it then
// shows. Run by the README's start command (it is not one of the build's tests).
package com.dalnoren.stubs.example

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.bridge.Bridge
import com.dalnoren.bridge.OctopusUIActivity
import com.dalnoren.sdk.ApiServer
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.stubs.server.StandInServer
import com.unity3d.player.UnityPlayer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Native graphics for the Unity part's screenshot, for every part: each sandbox of Robolectric
// makes its own stand-in certificate, and the JVM trusts only the first one.
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleHost {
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
        server.stop()
    }

    /** The Unity game's part: it opens the community UI on a group, and closes it. */
    @Test
    @OptIn(ExperimentalTestApi::class)
    fun unityGame() = runEmptyComposeUiTest {
        val server = StandInServer.start(API_KEY)
        println("Stand-in backend on localhost:${server.port}")
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = game
        Bridge.initialize(API_KEY, false, ApiServer("localhost", server.port))
        Bridge.appName = "Dalnoren Quest"
        Bridge.setColors("#E65100", null, null, null)
        Bridge.setIcons("""[{"slot":"content.post.creation.open","resource":"ic_octopus_send"}]""")

        // The game learns the groups from the bridge's OnGroupsChanged message.
        waitUntil(timeoutMillis = 30_000) { groups().length() > 0 }
        val events = groups().let { array -> (0 until array.length()).map { array.getJSONObject(it) }.first { it.getString("name") == "Events" } }
        Bridge.openGroup(events.getString("id"))
        // Android starts the activity that the game asked for.
        val scenario = ActivityScenario.launch<OctopusUIActivity>(shadowOf(game).nextStartedActivity)
        val shown = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        fun texts() = onAllNodes(shown, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        waitUntil(timeoutMillis = 30_000) { "Comment" in texts() }
        println("The community UI shows, on the group ${events.getString("name")}:")
        texts().forEach { println("  $it") }

        val screenshot = File("target/example-host-unity.png").absoluteFile
        screenshot.outputStream().use { onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $screenshot")

        lateinit var ui: OctopusUIActivity
        scenario.onActivity { ui = it }
        Bridge.closeUI()
        shadowOf(Looper.getMainLooper()).idle()
        println("After closeUI the community UI ${if (ui.isFinishing) "finished" else "is still open"}")
        scenario.close()
        Bridge.stop()
        server.stop()
    }

    /** The last group list that the bridge sent the game. */
    private fun groups() = JSONArray(
        UnityPlayer.sentMessages.lastOrNull { it.gameObject == "OctopusChannel" && it.methodName == "OnGroupsChanged" }?.message ?: "[]"
    )

    private companion object {
        const val API_KEY = "stand-in-api-key"
    }
}
