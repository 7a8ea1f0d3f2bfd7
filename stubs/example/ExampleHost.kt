// Example host: what an Android app does with the SDK, and no more. Robolectric stands in for the
// Android device; the stand-in backend of stubs/server stands in for the community service. It
// starts that backend on loopback, initialises the SDK against it and prints what the SDK then
// reports. Run by the README's start command (it is not one of the build's tests).
package com.dalnoren.stubs.example

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.ApiServer
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.stubs.server.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ExampleHost {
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

    private companion object {
        const val API_KEY = "stand-in-api-key"
    }
}
