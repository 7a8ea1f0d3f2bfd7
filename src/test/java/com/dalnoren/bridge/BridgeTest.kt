/*
 * Tests what Bridge tells a game: messages to the UnityPlayer game object OctopusChannel and,
 * where a listener is set, calls on OctopusBridgeListener. The server comes from StandInServer,
 * and its store is read directly. Each test initialises the bridge itself, choosing SSO mode and
 * whether the listener is set first. It then polls the recorded messages or calls for up to ten
 * seconds. The listener is a dynamic proxy that records each call and answers every token request
 * with the current token.
 */
package com.dalnoren.bridge

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.ApiServer
import com.dalnoren.stubs.server.StandInServer
import com.unity3d.player.UnityPlayer
import java.lang.reflect.Proxy
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BridgeTest {
    private val server = StandInServer.start(API_KEY)

    /** What the game's listener was called with, as (method name, first argument). */
    private val calls = CopyOnWriteArrayList<Pair<String, String?>>()

    /** Answers each token request, as a game's C# side does through Bridge.setToken. */
    private var token = ""

    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OctopusBridgeListener::class.java)) { _, method, args ->
        calls.add(method.name to args?.firstOrNull()?.toString())
        // The token is handed back at once, so it must be set before the sign-in that asks for it.
        if (method.name == "requestToken") Bridge.setToken(token)
        null
    } as OctopusBridgeListener

    @Before
    fun setUp() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Cleared so that messages from an earlier test cannot satisfy this test's waits.
        UnityPlayer.sentMessages.clear()
    }

    @After
    fun tearDown() {
        Bridge.stop()
        Bridge.listener = null
        server.stop()
        // Runs the process lifecycle registration that the SDK posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun initialize(ssoMode: Boolean = false) = Bridge.initialize(API_KEY, ssoMode, ApiServer("localhost", server.port))

    /** The last message sent to the game object under [method] once it passes [predicate]. */
    private fun unityMessage(method: String, predicate: (String) -> Boolean = { true }) = awaitLast(method) {
        // Only messages to OctopusChannel under this method count, and only the latest one is
        // tested against the predicate.
        UnityPlayer.sentMessages.lastOrNull { it.gameObject == "OctopusChannel" && it.methodName == method }?.message?.takeIf(predicate)
    }

    /** The last argument the listener got through [method] once it passes [predicate]. */
    private fun listenerCall(method: String, predicate: (String) -> Boolean = { true }) =
        awaitLast(method) { calls.lastOrNull { it.first == method }?.second?.takeIf(predicate) }

    /**
     * No main looper is idled here. Reads are retried every 20 ms until one gives a value, and
     * after ten seconds the check fails and lists everything recorded.
     */
    private fun awaitLast(what: String, read: () -> String?): String {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "Nothing expected through $what; got $calls ${UnityPlayer.sentMessages}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun `a game initialises through the bridge and gets the guest profile, access, unseen count and groups`() {
        initialize()

        assertEquals("""{"entitlements":[],"clientUserId":null,"isGuest":true}""", unityMessage("OnProfileChanged") { it != "null" })
        assertEquals("true", unityMessage("OnHasAccessToCommunity") { it == "true" })
        assertEquals("0", unityMessage("OnNotSeenNotificationsCount"))
        // An empty array does not satisfy the wait, so the first report that has groups is the one
        // read.
        val groups = JSONArray(unityMessage("OnGroupsChanged") { it != "[]" })
        assertEquals(
            listOf("General" to true, "Events" to true, "Creations" to false),
            (0 until groups.length()).map { groups.getJSONObject(it).let { group -> group.getString("name") to group.getBoolean("isFollowed") } },
        )
    }

    @Test
    fun `a game signs its user in with a token it gives on request, a banned user is refused, and signs out`() {
        Bridge.listener = listener
        // SSO mode, with the listener set first so that the first profile report and later token
        // requests are recorded.
        initialize(ssoMode = true)
        listenerCall("onProfileChanged") { it != "null" }

        token = clientToken("player-1")
        // Signing in makes the bridge ask for a token, which the listener answers with the
        // player-1 token set above.
        Bridge.connectUserWithResult("player-1", "Player", null, null)

        assertEquals("player-1", listenerCall("onConnectUserSucceeded"))
        assertEquals("""{"entitlements":[],"clientUserId":"player-1","isGuest":false}""", listenerCall("onProfileChanged") { "player-1" in it })
        token = clientToken("banned-player")
        Bridge.connectUserWithResult("banned-player", null, null, null)
        // The failure argument starts with the error code and a newline; for a banned user the
        // code is userBanned.
        assertTrue(listenerCall("onConnectUserFailed").startsWith("userBanned\n"))
        // Two sign-in attempts, two token requests: one per attempt.
        assertEquals(2, calls.count { it.first == "requestToken" })
        Bridge.disconnectUser()
        // After sign-out the profile is reported as the literal string "null".
        assertEquals("null", listenerCall("onProfileChanged") { it == "null" })
    }

    @Test
    fun `following a group is reported by request id and forwarded as an event, a refused unfollow as an error`() {
        Bridge.listener = listener
        initialize()
        val groups = JSONArray(unityMessage("OnGroupsChanged") { it != "[]" }).let { array ->
            (0 until array.length()).associate { array.getJSONObject(it).let { group -> group.getString("name") to group.getString("id") } }
        }

        // Arguments are the follow flag, the group id and the request id, so results and errors
        // are reported under 7.
        Bridge.setGroupFollowing(true, groups.getValue("Creations"), 7)

        assertEquals("7", listenerCall("onGroupFollowUnfollowResult"))
        val event = JSONObject(listenerCall("onEvent"))
        // The event JSON carries its type, the group's id and the new follow state.
        assertEquals(listOf("GroupFollowingChanged", groups.getValue("Creations"), true), listOf(event["type"], event["groupId"], event["follow"]))
        Bridge.setGroupFollowing(false, groups.getValue("General"), 8)
        // The error begins with request id 8, then the code, because General cannot be unfollowed.
        assertTrue(listenerCall("onGroupFollowUnfollowError").startsWith("8\nunfollowableGroup\n"))
    }

    @Test
    fun `community data is observed by profile id, an unknown client user id gives null`() {
        initialize()
        val ada = server.store.locked { users.values.first { it.profile.nickname == "Ada" } }

        // An unknown client user id is reported as "null" rather than as an error.
        Bridge.observeCommunityData(null, "nobody")
        assertEquals("null", unityMessage("OnCommunityDataChanged"))
        Bridge.observeCommunityData(ada.id, null)
        assertEquals(ada.id, JSONObject(unityMessage("OnCommunityDataChanged") { it != "null" }).getString("userId"))
    }

    private companion object {
        const val API_KEY = "bridge-test-key"

        /** A token the stand-in reads as signed by the game: only its subject matters. */
        fun clientToken(clientUserId: String): String {
            // URL-safe Base64 without padding, as in a JSON Web Token. The header is an empty
            // object and the payload holds only the subject.
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val payload = encoder.encodeToString("""{"sub":"$clientUserId"}""".toByteArray())
            return "${encoder.encodeToString("{}".toByteArray())}.$payload.signature"
        }
    }
}
