package com.dalnoren.sdk.ui.common

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries the view models' navigation requests to the screen shell that owns the NavController.
 * A channel, so a request sent while no screen collects waits for the next one instead of being
 * lost, and each request is handled once.
 */
class OctopusNavigator {
    private val events = Channel<OctopusNavigationEvent>(Channel.BUFFERED)

    val navigationEvents: Flow<OctopusNavigationEvent> = events.receiveAsFlow()

    suspend fun sendNavigationEvent(event: OctopusNavigationEvent) {
        events.send(event)
    }
}
