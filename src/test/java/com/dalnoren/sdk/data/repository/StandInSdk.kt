package com.dalnoren.sdk.data.repository

import androidx.test.core.app.ApplicationProvider
import com.dalnoren.sdk.di.dataStoreModule
import com.dalnoren.sdk.di.databaseModule
import com.dalnoren.sdk.di.eventsModule
import com.dalnoren.sdk.di.mapperModule
import com.dalnoren.sdk.di.networkModule
import com.dalnoren.sdk.di.octopusImageModule
import com.dalnoren.sdk.di.octopusUseCaseModule
import com.dalnoren.sdk.di.repositoryModule
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.stubs.server.StandInServer
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The SDK's own Koin modules, pointed by host and port at a stand-in backend started on loopback
 * TLS. The client sends apiKey, the server accepts only API_KEY.
 */
internal class StandInSdk(
    connectionMode: ConnectionMode = ConnectionMode.OctopusAuth,
    apiKey: String = API_KEY,
) : Closeable {
    /**
     * Declared first because properties initialise in declaration order, and networkModule below
     * reads server.port.
     */
    val server = StandInServer.start(API_KEY)
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the others; this scope is
     * handed to the data-store and network modules.
     */
    private val sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val koin: Koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        modules(
            databaseModule,
            dataStoreModule(sdkScope),
            octopusImageModule,
            mapperModule,
            networkModule(sdkScope, "localhost", server.port, apiKey),
            repositoryModule(apiKey, connectionMode, "links.localhost"),
            octopusUseCaseModule,
            eventsModule,
        )
    }.koin

    inline fun <reified T : Any> get(): T = koin.get()

    override fun close() {
        // startKoin keeps a single global context, so it has to be stopped here before the next
        // test can start its own.
        stopKoin()
        sdkScope.cancel()
        server.stop()
    }

    companion object {
        const val API_KEY = "repository-test-key"
    }
}
