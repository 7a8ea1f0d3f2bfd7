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
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.connection.confirm.MagicLinkConfirmViewModel
import com.dalnoren.sdk.ui.connection.email.MagicLinkEmailViewModel
import com.dalnoren.sdk.ui.di.octopusValidationModule
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.ui.groups.details.GroupDetailsViewModel
import com.dalnoren.sdk.ui.groups.details.GroupPostsListViewModel
import com.dalnoren.sdk.ui.groups.list.GroupsListViewModel
import com.dalnoren.sdk.ui.home.HomePostsListViewModel
import com.dalnoren.sdk.ui.home.OctopusHomeViewModel
import com.dalnoren.sdk.ui.notifications.list.NotificationsListViewModel
import com.dalnoren.stubs.server.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.rules.ExternalResource
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The SDK initialised against the stand-in backend, signed in as a guest, with the UI's view
 * models, for Compose tests of the screens. [prepare] runs on the stand-in's store before the SDK
 * starts.
 */
class StandInUi(private val prepare: StandInServer.() -> Unit = {}) : ExternalResource() {
    lateinit var server: StandInServer
    lateinit var userId: String

    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The SDK's manifest declares no activity; the compose rule's ComponentActivity is
        // registered with Robolectric's package manager before the rule starts it.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        server = StandInServer.start(API_KEY).apply(prepare)
        OctopusSDK.initialize(context, API_KEY, ConnectionMode.OctopusAuth, ApiServer("localhost", server.port))
        loadKoinModules(listOf(octopusValidationModule, uiModule))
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

        val uiModule = module {
            single { OctopusNavigator() }
            single { OctopusSnackbarEvents(get(), get()) }
            single { OctopusViewModel.CommonParameters(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            factory { OctopusSnackbarViewModel(get()) }
            factory { OctopusScreenViewModel(get(), get(), get()) }
            factory { GroupsListViewModel(get(), get(), get()) }
            factory { NotificationsListViewModel(get(), get()) }
            factory { OctopusHomeViewModel(get(), get(), get(), get(), get()) }
            factory { (feed: RootFeed) -> HomePostsListViewModel(get(), get(), get(), get(), get(), get(), feed) }
            factory { MagicLinkEmailViewModel(get(), get()) }
            factory { MagicLinkConfirmViewModel(get()) }
            factory { (groupId: String) -> GroupDetailsViewModel(get(), get(), get(), groupId) }
            factory { (feedId: String, groupId: String, origin: OctopusDestination.Origin) ->
                GroupPostsListViewModel(get(), get(), get(), get(), get(), get(), feedId, groupId, origin)
            }
        }
    }
}
