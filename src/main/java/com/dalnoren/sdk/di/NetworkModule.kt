/*
 * Builds the single gRPC client from the host, port and API key, and registers the remote services
 * on top of it. The repositories are passed as Kotlin lazy values. A repository is resolved only
 * on the client's first read of that value, after the graph is complete.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.sdk.data.remote.service.ApiKeyService
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.MagicLinkService
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.TrackingService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.repository.LanguageRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The client reads the repositories lazily, since they need the services built here. Its channel
 * is shut down when sdkScope ends.
 */
internal fun networkModule(
    sdkScope: CoroutineScope,
    serverHost: String,
    serverPort: Int,
    apiKey: String,
): Module = module {
    // A single, so every consumer shares one client and one channel to close.
    single {
        // invokeOnCompletion runs when sdkScope's Job completes or is cancelled, and it then shuts
        // the client down. If the scope has no Job, nothing is registered.
        OctopusGrpcClient(
            androidContext(),
            serverHost,
            serverPort,
            apiKey,
            lazy { get<UserRepository>() },
            lazy { get<PreferenceRepository>() },
            lazy { get<SessionRepository>() },
            lazy { get<LanguageRepository>() },
        ).also { client -> sdkScope.coroutineContext[Job]?.invokeOnCompletion { client.shutdown() } }
    }
    single { FeedService(get<OctopusGrpcClient>()) }
    single { ApiKeyService(get()) }
    single { ObjectService(get()) }
    single { UserService(get()) }
    single { MagicLinkService(get()) }
    single { TrackingService(get()) }
    single { NotificationService(get()) }
}
