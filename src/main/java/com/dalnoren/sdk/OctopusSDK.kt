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
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DalnoRenData
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.getOrNull
import com.dalnoren.sdk.domain.repository.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

object OctopusSDK {

    /**
     * Reading this before it is assigned throws.
     */
    lateinit var profileRepository: ProfileRepository
        private set

    private val events: Flow<OctopusEvent>
        get() = internalEvents.filterIsInstance<OctopusEvent>()

    /**
     * A missing config counts as no access.
     */
    val hasAccessToCommunity: Flow<Boolean>
        get() = userConfig.map { it?.canAccessCommunity ?: false }

    val notSeenNotificationsCount: Flow<Int>
        get() = currentUserProfile.map { it?.notSeenNotificationsCount ?: 0 }

    private val currentUserProfile: Flow<CurrentUserProfile?>
        get() = TODO()
    private val userConfig: Flow<UserConfig?>
        get() = TODO()
    private val internalEvents: Flow<Any>
        get() = TODO()

    fun communityDataFlow(userId: String): Flow<DalnoRenData?> =
        otherUserProfileFlow(userId).map { it?.let(::toDalnoRenData) }

    fun communityDataFlowByClientUserId(clientUserId: String): Flow<DalnoRenData?> =
        flow {
            // A failed fetch and an unknown client id both end as null, so collectors then get one
            // null and completion.
            val profile = profileRepository
                .fetchProfileByClientUserId(clientUserId)
                .getOrNull()

            val userId = profile?.userId
            if (userId == null) {
                emit(null)
            } else {
                // Forwards every later update for the resolved user.
                emitAll(communityDataFlow(userId))
            }
        }

    private fun otherUserProfileFlow(userId: String): Flow<OtherUserProfile?> =
        TODO()
}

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
