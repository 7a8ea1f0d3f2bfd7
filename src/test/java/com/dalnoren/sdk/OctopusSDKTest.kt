/*
 * Drives the OctopusSDK facade end to end against a local server started by StandInServer with a
 * test API key. The tests seed that server's store inside locked blocks and read results back
 * through the SDK's flows. Each test initializes the SDK with a connection mode and an ApiServer
 * on localhost at the server's port, then waits on flows with a ten-second timeout. tearDown stops
 * the SDK, then the server, then drains the main looper. Together the tests cover the guest
 * connection, signing a client user in by token, community data lookups, following groups,
 * tracking of community access, and how host profile fields merge with in-community edits.
 */
package com.dalnoren.sdk

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto.Comment
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.GrpcModelProto.Post
import com.dalnoren.TrackingServiceProto.TrackRequest
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.DalnoRenData
import com.dalnoren.sdk.domain.model.OctopusGamification
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.stubs.server.StandInServer
import java.util.Base64
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * AndroidJUnit4 runs these tests under Robolectric, so an application context and a main looper
 * exist in a JVM test.
 */
@RunWith(AndroidJUnit4::class)
class OctopusSDKTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and store.
     */
    private val server = StandInServer.start(API_KEY)

    @After
    fun tearDown() {
        // OctopusSDK is called statically, so its state outlives this test instance; stopping it
        // here lets the next test initialize it afresh.
        OctopusSDK.stop()
        server.stop()
        // Runs the process lifecycle registration that initialize and stop post to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every test initializes through this helper, which points the SDK at the local server.
     * OctopusAuth is the default mode; the SSO tests pass ConnectionMode.SSO.
     */
    private fun initialize(connectionMode: ConnectionMode = ConnectionMode.OctopusAuth) = OctopusSDK.initialize(
        ApplicationProvider.getApplicationContext(), API_KEY, connectionMode, ApiServer("localhost", server.port),
    )

    /** The first value that passes [predicate], within a few seconds. */
    private fun <T> Flow<T>.await(predicate: (T) -> Boolean = { true }): T =
        runBlocking { withTimeout(10_000) { first(predicate) } }

    @Test
    fun `initialising connects as a guest and emits Initialized`() = runBlocking {
        // The guest connection and the Initialized event arrive after initialize returns, which is
        // why both are awaited below.
        initialize()
        // Subscribed before the guest sign-in ends: the bus replays nothing.
        val initialized = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            // The event bus comes from the Koin container the SDK set up, so this lookup only
            // works after initialize.
            GlobalContext.get().get<EventRepository>().eventsFlow.filterIsInstance<SDKEvent.Initialized>().first()
        }

        assertTrue(OctopusSDK.isInitialised)
        // The event carries the connection mode that was passed to initialize.
        assertEquals(SDKEvent.Initialized(ConnectionMode.OctopusAuth), withTimeout(10_000) { initialized.await() })
        val state = OctopusSDK.connectionState.await { it is ConnectionState.Connected } as ConnectionState.Connected
        assertTrue(state.isGuest)
        // Cross-checks with the server: the user id the SDK holds must map to a stored profile
        // flagged as guest. getValue throws if the SDK reports an id the server never created.
        assertTrue(server.store.locked { users.getValue(state.profile.userId).profile.isGuest })
        // A guest profile is expected to have an empty entitlement set and its other fields at
        // their defaults.
        assertEquals(OctopusProfile(entitlements = emptySet()), OctopusSDK.profile.await { it != null })
    }

    @Test
    fun `the flows report what the stand-in holds for a signed-in user`() {
        // Ada and the General topic must already exist in the server's seeded data; first throws
        // and fails the test if either is absent.
        server.store.locked {
            // The clientUserId ties this stored user to the host's id player-1, and the vip
            // entitlement is what the profile flow reports later.
            val player = newUser(clientUserId = "player-1", nickname = "Player").apply { profile.addEntitlements("vip") }
            val ada = users.values.first { it.profile.nickname == "Ada" }
            val general = objects.values.first { it.content.hasTopic() && it.content.topic.name == "General" }
            // The created post's id is the parent that Ada's comment attaches to.
            val post = create(player, general.id, Content.newBuilder().setPost(Post.newBuilder().setText("Hello")).build())
            // The player hears of Ada's comment: one unseen notification.
            create(ada, post.id, Content.newBuilder().setComment(Comment.newBuilder().setText("Welcome!")).build())
        }
        // Even in SSO mode the test waits for a first Connected state before signing a user in.
        initialize(ConnectionMode.SSO())
        OctopusSDK.connectionState.await { it is ConnectionState.Connected }

        // connectUser takes a lambda that supplies the token; clientToken builds one whose subject
        // matches player-1.
        val result = runBlocking { OctopusSDK.connectUser(ClientUser("player-1")) { clientToken("player-1") } }

        assertEquals(OctopusResult.Success(Unit), result)
        // Waits for a profile that carries a client user id, which skips the earlier guest
        // profile.
        assertEquals(OctopusProfile(setOf("vip"), "player-1"), OctopusSDK.profile.await { it?.clientUserId != null })
        val state = OctopusSDK.connectionState.await() as ConnectionState.Connected
        assertEquals(false, state.isGuest)
        // Waits until the count is no longer 0, which gives the server's count time to arrive.
        assertEquals(1, OctopusSDK.notSeenNotificationsCount.await { it != 0 })
        assertEquals(true, OctopusSDK.hasAccessToCommunity.await())
        val groups = OctopusSDK.groups.await { it.isNotEmpty() }
        // Only Creations comes back unfollowed, and the list keeps this order.
        assertEquals(
            listOf("General" to true, "Events" to true, "Creations" to false),
            groups.map { it.name to it.isFollowed },
        )
    }

    @Test
    fun `community data is read by user id and by client user id, an unknown client user id gives one null`() {
        initialize()
        val ada = server.store.locked { users.values.first { it.profile.nickname == "Ada" } }
        // Both expected values come from the server store's own computations, so the check follows
        // whatever data is seeded.
        val (messages, level) = server.store.locked { totalMessages(ada) to gamification(ada) }
        val expected = DalnoRenData(ada.id, messages, OctopusGamification(level.levelIndex, null))

        // The flow can emit null before the data arrives, hence the predicate.
        assertEquals(expected, OctopusSDK.communityDataFlow(ada.id).await { it != null })
        // This is the first seeded user that has a client user id; the check only needs the lookup
        // by that id to resolve to the same user id.
        val banned = server.store.locked { users.values.first { it.clientUserId != null } }
        assertEquals(banned.id, OctopusSDK.communityDataFlowByClientUserId(banned.clientUserId!!).await()?.userId)
        // toList only returns because the flow completes: for an unknown client user id it emits
        // exactly one null and then ends.
        assertEquals(listOf(null), runBlocking { OctopusSDK.communityDataFlowByClientUserId("nobody").toList() })
    }

    @Test
    fun `groups are followed and unfollowed, an unknown or forced group is refused`() = runBlocking {
        initialize()
        OctopusSDK.connectionState.await { it is ConnectionState.Connected }
        // Groups are keyed by name because their ids come from the server.
        val groups = OctopusSDK.groups.await { it.isNotEmpty() }.associateBy { it.name }

        assertEquals(OctopusResult.Success(Unit), OctopusSDK.followGroup(groups.getValue("Creations").id))
        // The follow is visible in the groups flow before it is undone.
        assertTrue(OctopusSDK.groups.await().first { it.name == "Creations" }.isFollowed)
        assertEquals(OctopusResult.Success(Unit), OctopusSDK.unfollowGroup(groups.getValue("Creations").id))
        // General cannot be unfollowed. The failure must be InvalidArguments, and single() also
        // checks that it holds exactly one error.
        val forced = OctopusSDK.unfollowGroup(groups.getValue("General").id) as OctopusResult.Failure.InvalidArguments
        assertTrue(forced.errors.single() is GroupFollowUnfollowError.UnfollowableGroup)
        // An id the server does not know maps to MissingGroup.
        val unknown = OctopusSDK.followGroup("no-such-group") as OctopusResult.Failure.InvalidArguments
        assertTrue(unknown.errors.single() is GroupFollowUnfollowError.MissingGroup)
    }

    @Test
    fun `community access set before initialising is tracked once the SDK runs`() = runBlocking {
        // This is set before initialize, so the value must be held until the SDK runs and then
        // reported to the server as a tracking event.
        OctopusSDK.setHasAccessToCommunity(false)
        initialize()

        val tracked = withTimeout(10_000) {
            var event: TrackRequest.Event? = null
            // Polls the server's tracked events every 50 ms until one carries client A/B test
            // info; withTimeout fails the test after 10 s.
            while (event == null) {
                delay(50)
                // The store is read under its lock on each pass because the SDK's requests add to
                // trackedEvents while the test polls.
                event = server.store.locked { trackedEvents.filterIsInstance<TrackRequest.Event>() }
                    .firstOrNull { it.hasClientSetABTestInfo() }
            }
            event
        }
        assertEquals(false, tracked.clientSetABTestInfo.hasAccessToCommunity)
    }

    /** Signs player-77 in with the host's [profile] of it; then the backend's nickname and bio of it. */
    private suspend fun connectPlayer77(profile: ClientUser.Profile): Pair<String, String> {
        // Each call signs the same client user in again, so the server applies the given host
        // profile over what it already stored.
        assertEquals(OctopusResult.Success(Unit), OctopusSDK.connectUser(ClientUser("player-77", profile)) { clientToken("player-77") })
        // first throws if no stored user has client user id player-77, which fails the test.
        return server.store.locked { users.values.first { it.clientUserId == "player-77" }.profile.let { it.nickname to it.bio } }
    }

    /** The user renames itself in the community. */
    private suspend fun renameInCommunity(nickname: String) {
        val profiles = GlobalContext.get().get<ProfileRepository>()
        // A signed-in profile must exist here, so this runs only after connectPlayer77.
        val own = profiles.getProfile()!!
        // updateProfile gets the edited profile and the current one; only the nickname differs
        // between them.
        assertTrue(profiles.updateProfile(own.copy(nickname = nickname), own) is OctopusResult.Success)
    }

    @Test
    fun `the host's profile of its user reaches the community without undoing the user's own edits`() = runBlocking {
        initialize(ConnectionMode.SSO())
        OctopusSDK.connectionState.await { it is ConnectionState.Connected }
        val host = ClientUser.Profile(nickname = "Marlin", bio = "Builds boats.")

        // On the first sign-in, both host fields are copied into the community profile.
        assertEquals("Marlin" to "Builds boats.", connectPlayer77(host))
        renameInCommunity("Captain")
        // With the same host profile, the user's own nickname Captain is kept.
        assertEquals("Captain" to "Builds boats.", connectPlayer77(host))
        // A changed host bio is applied, while the nickname stays the user's own.
        assertEquals("Captain" to "Sails boats.", connectPlayer77(host.copy(bio = "Sails boats.")))
    }

    @Test
    fun `a nickname the host manages is put back over a community edit`() = runBlocking {
        // NICKNAME is listed in the SSO mode, so on the next sign-in the host's nickname replaces
        // the community edit.
        initialize(ConnectionMode.SSO(setOf(ProfileField.NICKNAME)))
        OctopusSDK.connectionState.await { it is ConnectionState.Connected }
        val host = ClientUser.Profile(nickname = "Marlin")
        connectPlayer77(host)
        renameInCommunity("Captain")

        assertEquals("Marlin", connectPlayer77(host).first)
    }

    private companion object {
        const val API_KEY = "sdk-test-key"

        /** A token the stand-in reads as signed by the host: only its subject matters. */
        fun clientToken(clientUserId: String): String {
            // URL-safe Base64 without padding, the encoding that JWT segments use.
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val payload = encoder.encodeToString("""{"sub":"$clientUserId"}""".toByteArray())
            // The result has the three dot-separated JWT parts: an empty JSON header, a payload
            // with only sub, and a literal last part.
            return "${encoder.encodeToString("{}".toByteArray())}.$payload.signature"
        }
    }
}
