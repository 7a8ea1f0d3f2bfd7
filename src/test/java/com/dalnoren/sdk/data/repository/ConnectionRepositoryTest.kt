/*
 * Covers the ways ConnectionRepository signs a user in against StandInSdk: as a guest, through an
 * SSO token provider, and through a magic link confirmed in the server store. It also checks the
 * NoNetwork failure once the server is stopped. Each sign-in test checks both the returned user
 * and the connection state the repository reports afterwards. SSO client tokens are built by
 * clientToken with only the subject set.
 */
package com.dalnoren.sdk.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.MagicLinkError
import com.dalnoren.sdk.domain.repository.RefreshEntitlementsError
import com.dalnoren.stubs.server.Seed
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ConnectionRepositoryTest {
    @Test
    fun `a guest gets a JWT and a guest connection`() = StandInSdk().use { sdk ->
        runBlocking {
            val repository = sdk.get<ConnectionRepository>()

            val user = (repository.connectAsGuest() as OctopusResult.Success).data.user

            // A non-empty JWT shows one was issued; the same user must then be the one stored.
            assertTrue(user.jwt.isNotEmpty())
            assertEquals(user, repository.getUser())
            // The current state must be Connected, and marked as a guest.
            val state = repository.getConnectionStateFlow().first() as ConnectionState.Connected
            assertEquals(user.id, state.profile.userId)
            assertTrue(state.isGuest)
        }
    }

    @Test
    fun `an SSO user signs in through the token provider, a banned one is refused`() =
        StandInSdk(ConnectionMode.SSO()).use { sdk ->
            runBlocking {
                val repository = sdk.get<ConnectionRepository>()

                // The lambda supplies the client token for the given user id.
                val result = repository.connectUser(ClientUser("player-1")) { clientToken("player-1") }

                val state = repository.getConnectionState() as ConnectionState.Connected
                // The profile in the connection state belongs to the user returned by the connect
                // call.
                assertEquals((result as OctopusResult.Success).data.user.id, state.profile.userId)
                assertFalse(state.isGuest)
                // The client user given to connectUser is exposed through clientUserFlow.
                assertEquals("player-1", repository.clientUserFlow.first()?.userId)

                // Seed.BANNED_CLIENT_USER_ID names a client user that the seeded server refuses.
                val banned = repository.connectUser(ClientUser(Seed.BANNED_CLIENT_USER_ID)) {
                    clientToken(Seed.BANNED_CLIENT_USER_ID)
                }
                // The refusal is InvalidArguments with exactly one error, UserBanned.
                assertTrue((banned as OctopusResult.Failure.InvalidArguments).errors.single() is ClientUserError.UserBanned)
                // The ban is kept, so refreshing is refused without asking the server again.
                val refresh = repository.refreshEntitlements() as OctopusResult.Failure.InvalidArguments
                assertTrue(refresh.errors.single() is RefreshEntitlementsError.UserBanned)
            }
        }

    @Test
    fun `a magic link signs in once it has been opened`() = StandInSdk().use { sdk ->
        runBlocking {
            val repository = sdk.get<ConnectionRepository>()
            // A string that is not an e-mail address fails with EmailInvalid.
            val invalid = repository.sendMagicLink("not-an-address") as OctopusResult.Failure.InvalidArguments
            assertTrue(invalid.errors.single() is MagicLinkError.EmailInvalid)

            // The returned request's id is the key of the pending link in the server store.
            val request = (repository.sendMagicLink("ada@example.com") as OctopusResult.Success).data
            // Confirming before the link is opened fails with NotValidatedYet.
            val early = repository.confirmMagicLink() as OctopusResult.Failure.InvalidArguments
            assertTrue(early.errors.single() is MagicLinkError.NotValidatedYet)
            // The user opens the link from the e-mail.
            sdk.server.store.locked { magicLinks.getValue(request.id).confirmed = true }

            // Once the store marks the link confirmed, the same call succeeds and a non-guest
            // connection follows.
            val user = (repository.confirmMagicLink() as OctopusResult.Success).data.user
            val state = repository.getConnectionState() as ConnectionState.Connected
            assertEquals(user.id, state.profile.userId)
            assertFalse(state.isGuest)
        }
    }

    @Test
    fun `without network the connection fails with NoNetwork`() = StandInSdk().use { sdk ->
        runBlocking {
            // Stopping the server leaves nothing to answer, which the repository reports as
            // NoNetwork.
            sdk.server.stop()

            assertEquals(OctopusResult.Failure.NoNetwork, sdk.get<ConnectionRepository>().connectAsGuest())
        }
    }

    /**
     * The stand-in reads only the subject of a client token, not its signature.
     */
    private fun clientToken(clientUserId: String): String =
        "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"$clientUserId"}""".toByteArray()) + ".sig"
}
