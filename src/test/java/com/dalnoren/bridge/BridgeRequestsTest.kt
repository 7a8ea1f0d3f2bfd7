/*
 * Tests the requests a game makes through Bridge, and the answers it gets back on its
 * OctopusBridgeListener, against a StandInServer whose store the tests read and change directly.
 * The listener is a dynamic proxy that records every call and answers both signature requests at
 * once through Bridge, as the game's side would. setUp starts the bridge and waits for a non-null
 * profile, so each test begins signed in as a guest. Answers arrive asynchronously and are polled
 * by listenerCall, which keeps running the main looper.
 */
package com.dalnoren.bridge

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.GrpcModelProto.Reaction
import com.dalnoren.sdk.ApiServer
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.data.mapper.BridgeShareFingerprint
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.posts.create.CreatePostParams
import com.dalnoren.sdk.ui.posts.create.CreatePostViewModel
import com.dalnoren.stubs.server.StandInServer
import com.unity3d.player.UnityPlayer
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The game's requests that the listener answers, through Bridge against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class BridgeRequestsTest {
    /**
     * JUnit builds a new instance for each test and tearDown stops this server, so each test gets
     * a fresh store.
     */
    private val server = StandInServer.start(API_KEY)

    /** What the game's listener was called with, as (method name, first argument). */
    private val calls = CopyOnWriteArrayList<Pair<String, String?>>()

    /** What the game signs a client post with, as its C# side answers through Bridge.setClientPostSignature. */
    private var signature = ""

    /**
     * Every listener method lands in this handler, which records the method and its first argument
     * before answering.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OctopusBridgeListener::class.java)) { _, method, args ->
        val argument = args?.firstOrNull()?.toString()
        calls.add(method.name to argument)
        // The signature request's argument begins with the request id and a newline. The part
        // before the first line break is handed back as the id, together with the current
        // signature. The share request is answered by prefixing its argument with "signed:".
        when (method.name) {
            "requestClientPostSignature" -> Bridge.setClientPostSignature(argument!!.substringBefore('\n').toInt(), signature)
            "requestBridgeShareSignature" -> Bridge.setBridgeShareSignature("signed:$argument")
        }
        null
    } as OctopusBridgeListener

    @Before
    fun setUp() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The listener is set before initialize so that the first profile report is recorded;
        // setUp waits on it.
        Bridge.listener = listener
        Bridge.initialize(API_KEY, false, ApiServer("localhost", server.port))
        // The guest is signed in once its profile is reported.
        listenerCall("onProfileChanged") { it != "null" }
    }

    @After
    fun tearDown() {
        // The bridge is stopped and the listener dropped before the server goes. The main looper
        // is then idled so work posted during the test runs before the next test.
        Bridge.stop()
        Bridge.listener = null
        server.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last argument the listener got through [method] once it passes [predicate]. */
    private fun listenerCall(method: String, predicate: (String) -> Boolean = { true }): String {
        var found: String? = null
        // Only the latest call of the method is tested against the predicate. An earlier match
        // hidden by a later non-matching call is never found, which is why callers match on their
        // own request id.
        waitFor { found = calls.lastOrNull { it.first == method }?.second?.takeIf(predicate); found != null }
        return found!!
    }

    /** Runs the main looper, where view models work, until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after ten seconds, reporting every call recorded so far.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out; got $calls" }
            // Idling runs the queued main-thread work before the condition is checked again. The
            // short sleep gives other threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun clientPost(requestId: Int, objectId: String, signed: Boolean): String {
        Bridge.getOrCreateClientPost(requestId, objectId, "My new sword", null, "Look at it", "See the sword", null, signed)
        // The result's argument is the request id, a newline, then the post id. Filtering on the
        // id prefix skips the results of earlier requests.
        return listenerCall("onClientPostResult") { it.startsWith("$requestId\n") }.substringAfter('\n')
    }

    @Test
    fun `the post about a game object is created once signed and found again unsigned, an empty signature is an error`() {
        signature = "game-signature"
        val postId = clientPost(1, "sword-42", signed = true)

        // Exactly one signature request with id 1 shows the signed create asked the game only
        // once.
        assertEquals(1, calls.count { it.first == "requestClientPostSignature" && it.second!!.startsWith("1\n") })
        // The unsigned call for the same object returns the same post id, and the store still
        // holds one post for it, so the post is found rather than made again.
        assertEquals(postId, clientPost(2, "sword-42", signed = false))
        assertEquals(1, server.store.locked { objects.values.count { it.content.post.clientObject.id == "sword-42" } })
        // With an empty signature the signed request fails. The error carries request id, code and
        // message, one per line.
        signature = ""
        Bridge.getOrCreateClientPost(3, "shield-7", "My shield", null, null, null, null, true)
        assertEquals("3\nunknown\nClient post signature failed", listenerCall("onClientPostError"))
    }

    @Test
    fun `observing the post about a game object reports a reaction added on the backend`() {
        val postId = clientPost(1, "sword-42", signed = false)
        Bridge.observeClientObjectRelatedPost("sword-42")
        assertEquals("sword-42", listenerCall("onClientPostObservationStarted"))
        listenerCall("onClientObjectRelatedPostChanged") { it.startsWith("sword-42\n{") }

        // The reaction is written straight into the store, outside the bridge.
        server.store.locked {
            create(users.values.first { it.profile.nickname == "Ada" }, postId, Content.newBuilder().setReaction(Reaction.newBuilder().setUnicode(HEART)).build())
        }
        clientPost(2, "sword-42", signed = false)

        // A change argument is the object id, a newline, then the post as JSON. The wait is for
        // the first one carrying the heart, whose first reaction must have count 1.
        val post = JSONObject(listenerCall("onClientObjectRelatedPostChanged") { HEART in it }.substringAfter('\n'))
        assertEquals(listOf(postId, HEART, 1), post.getJSONArray("reactions").getJSONObject(0).let { listOf(post["id"], it["unicode"], it["count"]) })
    }

    @Test
    fun `a reaction is set and removed on a post, one on an unknown post is refused`() {
        // Reactions are stored as children whose parentId is the post's id, so reactions() lists
        // this post's reactions only.
        val postId = server.store.locked { objects.values.first { it.content.hasPost() }.id }
        fun reactions() = server.store.locked { objects.values.filter { it.parentId == postId && it.content.hasReaction() }.map { it.content.reaction.unicode } }
        val before = reactions()

        Bridge.setReaction(5, postId, HEART)
        assertEquals("5", listenerCall("onSetReactionResult") { it == "5" })
        assertEquals(before + HEART, reactions())
        // A null reaction removes the one set before, leaving the list as it was.
        Bridge.setReaction(6, postId, null)
        assertEquals("6", listenerCall("onSetReactionResult") { it == "6" })
        assertEquals(before, reactions())
        Bridge.setReaction(7, "post-unknown", HEART)
        assertEquals("7\npostNotFound\nContent not found", listenerCall("onSetReactionError"))
    }

    @Test
    fun `community data is fetched once for a known user, an unknown one is an error`() {
        val ada = server.store.locked { users.values.first { it.profile.nickname == "Ada" } }

        Bridge.fetchCommunityData(1, ada.id, null)
        // The JSON follows the "1\n" prefix. Asking with only an unknown client user id gives the
        // unknown error code with its message.
        assertEquals(ada.id, JSONObject(listenerCall("onFetchCommunityDataResult").substringAfter("1\n")).getString("userId"))
        Bridge.fetchCommunityData(2, null, "nobody")
        assertEquals("2\nunknown\nContent unavailable", listenerCall("onFetchCommunityDataError"))
    }

    @Test
    fun `the community config is read as JSON for debugging`() {
        Bridge.debugGetCommunityConfig(4)

        val config = JSONObject(listenerCall("onDebugGetCommunityConfigResult").substringAfter("4\n"))
        assertEquals(listOf("IMPLICIT", "Octopoints", 50), listOf(config["termsAcceptanceMode"], config.getJSONObject("gamification")["pointsName"],
            config.getJSONObject("gamification").getJSONObject("pointsFromActions")["POST"]))
    }

    @Test
    fun `a post shared from the game is published with the game's signature of its fingerprint`() {
        val groupId = server.store.locked { objects.values.first { it.content.hasTopic() }.id }
        // The provider is set before the view model is made, so the post sent below goes through
        // it.
        OctopusSDK.bridgeShareTokenProvider = ::bridgeShareSignature
        val text = "I beat the last boss!"
        val viewModel = OctopusSDK.koin.get<CreatePostViewModel> { parametersOf(CreatePostParams(Post.Draft.Type.TEXT, groupId, prefilledText = text)) }
        // sendPost waits until the view model has loaded the group, so the post is sent to that
        // group.
        waitFor { viewModel.state.value.post.group?.id == groupId }

        viewModel.sendPost()

        waitFor { server.store.locked { objects.values.any { it.content.post.text == text } } }
        // Only the argument the listener was asked with is checked: the fingerprint computed with
        // the post's text as its one non-null input.
        assertEquals(BridgeShareFingerprint.compute(null, null, null, text), listenerCall("requestBridgeShareSignature"))
    }

    private companion object {
        const val API_KEY = "bridge-requests-test-key"
        const val HEART = "\u2764\uFE0F"
    }
}
