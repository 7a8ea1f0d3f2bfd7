package com.dalnoren.sdk

import android.content.Context
import com.dalnoren.sdk.di.dataStoreModule
import com.dalnoren.sdk.di.databaseModule
import com.dalnoren.sdk.di.eventsModule
import com.dalnoren.sdk.di.mapperModule
import com.dalnoren.sdk.di.networkModule
import com.dalnoren.sdk.di.octopusImageModule
import com.dalnoren.sdk.di.octopusUseCaseModule
import com.dalnoren.sdk.di.repositoryModule
import com.dalnoren.sdk.domain.model.ConnectionMode
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * A non-null apiServer supplies both host and port, using its unbracketed host; the two sources
 * are never mixed.
 */
fun resolveServerEndpoint(
    apiServer: ApiServer?,
    fallbackHost: String,
    fallbackPort: Int
): Pair<String, Int> {
    return if (apiServer != null) {
        apiServer.unbracketedHost to apiServer.port
    } else {
        fallbackHost to fallbackPort
    }
}

fun KoinApplication.octopusSdkModules(
    context: Context,
    sdkScope: CoroutineScope,
    serverHost: String,
    serverPort: Int,
    linksHost: String,
    apiKey: String,
    connectionMode: ConnectionMode
) {
    // Only Koin messages at ERROR level are logged.
    androidLogger(Level.ERROR)
    androidContext(context)
    // sdkScope bounds work started by the data store and network modules; apiKey reaches both the
    // network and repository modules.
    modules(
        databaseModule,
        dataStoreModule(sdkScope),
        octopusImageModule,
        mapperModule,
        networkModule(sdkScope, serverHost, serverPort, apiKey),
        repositoryModule(apiKey, connectionMode, linksHost),
        octopusUseCaseModule,
        eventsModule
    )
}
