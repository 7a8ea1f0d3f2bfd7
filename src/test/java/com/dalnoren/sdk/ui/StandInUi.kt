package com.dalnoren.sdk.ui

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalnoren.sdk.ApiServer
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.stubs.server.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The SDK initialised against the stand-in backend, signed in as a guest, for Compose tests of the
 * screens.
 */
class StandInUi : ExternalResource() {
    lateinit var server: StandInServer
    lateinit var userId: String

    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The SDK's manifest declares no activity; the compose rule's ComponentActivity is
        // registered with Robolectric's package manager before the rule starts it.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        server = StandInServer.start(API_KEY)
        OctopusSDK.initialize(context, API_KEY, ConnectionMode.OctopusAuth, ApiServer("localhost", server.port))
        userId = runBlocking {
            withTimeout(10_000) {
                (OctopusSDK.connectionState.first { it is ConnectionState.Connected } as ConnectionState.Connected)
                    .profile.userId
            }
        }
    }

    override fun after() {
        OctopusSDK.stop()
        server.stop()
        // Runs the process lifecycle registration that initialize and stop post to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        const val API_KEY = "ui-test-key"
    }
}
