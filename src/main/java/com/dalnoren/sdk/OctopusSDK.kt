package com.dalnoren.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.dalnoren.sdk.data.local.datastore.SettingsDataStore
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.sdk.di.dataStoreModule
import com.dalnoren.sdk.di.databaseModule
import com.dalnoren.sdk.di.eventsModule
import com.dalnoren.sdk.di.mapperModule
import com.dalnoren.sdk.di.networkModule
import com.dalnoren.sdk.di.octopusImageModule
import com.dalnoren.sdk.di.octopusUseCaseModule
import com.dalnoren.sdk.di.repositoryModule
import com.dalnoren.sdk.domain.BridgeShareTokenProviderHolder
import com.dalnoren.sdk.domain.LifecycleEvents
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DalnoRenData
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getOrNull
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.RefreshEntitlementsError
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.UserCommentRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import com.dalnoren.sdk.domain.usecase.FollowGroupUseCase
import com.dalnoren.sdk.domain.usecase.OverrideDefaultLocaleUseCase
import com.dalnoren.sdk.domain.usecase.RefreshEntitlementsUseCase
import com.dalnoren.sdk.domain.usecase.StartCollectingDrivenLoginUseCase
import com.dalnoren.sdk.domain.usecase.StartCollectingSessionsUseCase
import com.dalnoren.sdk.test.repository.FakeTopicRepository
import com.dalnoren.sdk.test.repository.FakeTrackerRepository
import com.dalnoren.sdk.test.repository.FakeUserCommentRepository
import com.dalnoren.sdk.ui.di.octopusValidationModule
import com.dalnoren.sdk.ui.di.octopusViewModelModule
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

object OctopusSDK {

    /**
     * The Koin of the running SDK, null before initialize and after stop; the public flows follow
     * it through whileInitialised.
     */
    private val koinFlow = MutableStateFlow<Koin?>(null)
    internal val koin: Koin
        get() = checkNotNull(koinFlow.value) { "OctopusSDK.initialize has not been called" }
    private var sdkScope: CoroutineScope? = null

    /**
     * What the host said last; kept until the SDK runs, then applied to every call and tracked.
     */
    private val hostHasAccessToCommunity = MutableStateFlow<Boolean?>(null)

    /**
     * A token the host gave while the SDK did not run; initializeSdk stores it.
     */
    @Volatile
    private var pendingNotificationsToken: String? = null
    private val notificationsTokenMutex = Mutex()

    val isInitialised: Boolean
        get() = koinFlow.value != null

    /**
     * Reading this before it is assigned throws.
     */
    lateinit var profileRepository: ProfileRepository
        private set
    internal lateinit var connectionRepository: ConnectionRepository
        private set
    internal lateinit var userRepository: UserRepository
        private set
    internal lateinit var eventRepository: EventRepository
        private set
    internal lateinit var trackerRepository: TrackerRepository
        private set
    internal lateinit var startCollectingSessionsUseCase: StartCollectingSessionsUseCase
        private set
    internal lateinit var startCollectingDrivenLoginUseCase: StartCollectingDrivenLoginUseCase
        private set
    internal lateinit var lifecycleEvents: LifecycleEvents
        private set

    /**
     * The provider the create-post screen asks for a bridge share token; it lives in the running
     * SDK, so it is dropped by stop and a value set before initialize is lost.
     */
    var bridgeShareTokenProvider: (suspend (fingerprint: String) -> String?)?
        get() = koinFlow.value?.get<BridgeShareTokenProviderHolder>()?.tokenProvider
        set(value) {
            koinFlow.value?.get<BridgeShareTokenProviderHolder>()?.tokenProvider = value
        }

    fun initialize(
        context: Context,
        apiKey: String,
        connectionMode: ConnectionMode,
        apiServer: ApiServer? = null,
    ) {
        val (host, port) = resolveServerEndpoint(apiServer, BuildConfig.OCTOPUS_SERVER_HOST, BuildConfig.OCTOPUS_SERVER_PORT)
        // The data stores run in this scope while the gRPC interceptor reads the install id with
        // runBlocking, so it must not wait on the Default threads that such callers may block.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Global Koin, since the UI resolves its view models with koinViewModel() and no context of
        // its own.
        val koin = startKoin {
            octopusSdkModules(context.applicationContext, scope, host, port, BuildConfig.OCTOPUS_LINKS_HOST, apiKey, connectionMode)
            modules(octopusViewModelModule, octopusValidationModule)
        }.koin
        profileRepository = koin.get()
        connectionRepository = koin.get()
        userRepository = koin.get()
        eventRepository = koin.get()
        trackerRepository = koin.get()
        startCollectingSessionsUseCase = koin.get()
        startCollectingDrivenLoginUseCase = koin.get()
        lifecycleEvents = koin.get()
        sdkScope = scope
        koinFlow.value = koin
        // The process lifecycle owner only takes observers on the main thread.
        val events = lifecycleEvents
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(events) }
        scope.launch { launchUntilStopped { initializeSdk(connectionMode, this) } }
        scope.launch { launchUntilStopped { startCollectingDrivenLogin() } }
        scope.launch {
            launchUntilStopped {
                hostHasAccessToCommunity.filterNotNull().collect { hasAccess ->
                    koin.get<OctopusGrpcClient>().hasAccessToCommunity = hasAccess
                    trackAccessToCommunity(hasAccess)
                }
            }
        }
    }

    /**
     * Ends what initialize started; the SDK can then be initialised again.
     */
    internal fun stop() {
        sdkScope?.cancel()
        sdkScope = null
        koinFlow.value = null
        val events = lifecycleEvents
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.removeObserver(events) }
        stopKoin()
    }

    val events: Flow<OctopusEvent>
        get() = internalEvents.filterIsInstance<OctopusEvent>()

    val profile: Flow<OctopusProfile?>
        get() = koinFlow.whileInitialised { octopusProfileFlow(it.get(), it.get()) }

    val connectionState: Flow<ConnectionRepository.ConnectionState>
        get() = koinFlow.whileInitialised { it.get<ConnectionRepository>().getConnectionStateFlow() }

    /**
     * The stored groups, fetched again from the server whenever a collection starts.
     */
    val groups: Flow<List<OctopusGroup>>
        get() = koinFlow.whileInitialised { koin ->
            val groupRepository = koin.get<GroupRepository>()
            groupRepository.getGroupsFlow().onStart { groupRepository.fetchGroups() }
        }

    /**
     * A missing config counts as no access.
     */
    val hasAccessToCommunity: Flow<Boolean>
        get() = userConfig.map { it?.canAccessCommunity ?: false }

    val notSeenNotificationsCount: Flow<Int>
        get() = currentUserProfile.map { it?.notSeenNotificationsCount ?: 0 }

    private val currentUserProfile: Flow<CurrentUserProfile?>
        get() = koinFlow.whileInitialised { it.get<ProfileRepository>().profileFlow }
    private val userConfig: Flow<UserConfig?>
        get() = koinFlow.whileInitialised { it.get<UserRepository>().userConfigFlow }
    private val internalEvents: Flow<Any>
        get() = koinFlow.whileInitialised { it.get<EventRepository>().eventsFlow }

    fun communityDataFlow(userId: String): Flow<DalnoRenData?> =
        otherUserProfileFlow(userId).map { it?.toDalnoRenData() }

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

    /**
     * The stored profile, fetched again from the server whenever a collection starts.
     */
    private fun otherUserProfileFlow(userId: String): Flow<OtherUserProfile?> =
        koinFlow.whileInitialised { koin ->
            val profileRepository = koin.get<ProfileRepository>()
            profileRepository.getProfileFlow(userId).onStart { profileRepository.fetchProfile(userId) }
        }

    suspend fun followGroup(groupId: String): OctopusResult<Unit, GroupFollowUnfollowError> =
        setGroupFollowed(groupId, follow = true)

    suspend fun unfollowGroup(groupId: String): OctopusResult<Unit, GroupFollowUnfollowError> =
        setGroupFollowed(groupId, follow = false)

    /**
     * A group that is not stored yet is looked for in a fresh fetch; one the server does not know
     * is refused as MissingGroup.
     */
    private suspend fun setGroupFollowed(groupId: String, follow: Boolean): OctopusResult<Unit, GroupFollowUnfollowError> {
        val groupRepository = koin.get<GroupRepository>()
        val group = groupRepository.getGroupsFlow().first().firstOrNull { it.id == groupId }
            ?: groupRepository.fetchGroups().getOrNull()?.firstOrNull { it.id == groupId }
            ?: return OctopusResult.Failure.InvalidArguments(GroupFollowUnfollowError.MissingGroup("No group $groupId"))
        return koin.get<FollowGroupUseCase>().invoke(group, follow)
    }

    /**
     * Signs the host app's user in (SSO); tokenProvider is asked for a token signed by the host,
     * now and whenever the entitlements are refreshed.
     */
    suspend fun connectUser(
        clientUser: ClientUser,
        tokenProvider: suspend () -> String,
    ): OctopusResult<Unit, ClientUserError> =
        when (val result = connectionRepository.connectUser(clientUser, tokenProvider)) {
            is OctopusResult.Success -> OctopusResult.Success(Unit)
            is OctopusResult.Failure -> result
        }

    suspend fun disconnectUser() {
        koin.get<DisconnectUseCase>().invoke()
    }

    /**
     * May be called before initialize: the token is then sent once the SDK runs.
     */
    fun setNotificationsToken(token: String) {
        synchronized(this) { pendingNotificationsToken = token }
        sdkScope?.launch {
            launchUntilStopped {
                flushPendingNotificationsToken()
                userRepository.checkPushNotificationsToken()
            }
        }
    }

    /**
     * Stores the token the host gave last, so that checkPushNotificationsToken sends it.
     */
    internal suspend fun flushPendingNotificationsToken() {
        notificationsTokenMutex.withLock {
            val token = pendingNotificationsToken ?: return
            koin.get<SettingsDataStore>().updateSettings { it.copy(notifications = it.notifications.copy(pushToken = token)) }
            synchronized(this) { if (pendingNotificationsToken == token) pendingNotificationsToken = null }
        }
    }

    /**
     * May be called before initialize. The value goes with every call to the server and is
     * tracked as the host's A/B test.
     */
    fun setHasAccessToCommunity(hasAccess: Boolean) {
        hostHasAccessToCommunity.value = hasAccess
    }

    suspend fun refreshEntitlements(): OctopusResult<Unit, RefreshEntitlementsError> =
        koin.get<RefreshEntitlementsUseCase>().invoke()

    suspend fun overrideDefaultLocale(locale: Locale) {
        koin.get<OverrideDefaultLocaleUseCase>().invoke(locale)
    }

    /**
     * For the UI's previews: a global Koin where the fakes of com.dalnoren.sdk.test stand in for the
     * repositories; a running Koin is kept.
     */
    fun getKoinTestApp(): KoinApplication =
        GlobalContext.getKoinApplicationOrNull() ?: startKoin {
            modules(
                module {
                    single<GroupRepository> { FakeTopicRepository() }
                    single<TrackerRepository> { FakeTrackerRepository() }
                    single<UserCommentRepository> { FakeUserCommentRepository() }
                }
            )
            modules(octopusViewModelModule, octopusValidationModule)
        }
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
