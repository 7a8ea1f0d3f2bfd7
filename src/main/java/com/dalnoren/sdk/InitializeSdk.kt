/*
 * Runs SDK start-up in order: ensure a user exists, sync push tokens, emit Initialized, then start
 * session collection.
 */
package com.dalnoren.sdk

import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.SDKEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

internal suspend fun initializeSdk(
    connectionMode: ConnectionMode,
    initializedScope: CoroutineScope
) {
    // Opens a guest session only when no user exists, so any existing login is kept.
    if (OctopusSDK.connectionRepository.getUser() == null) {
        OctopusSDK.connectionRepository.connectAsGuest()
    }
    OctopusSDK.flushPendingNotificationsToken()
    OctopusSDK.userRepository.checkPushNotificationsToken()
    OctopusSDK.eventRepository.emitEvent(SDKEvent.Initialized(connectionMode))
    // Shared lazily with no replay, so lifecycle events emitted earlier are not redelivered.
    OctopusSDK.startCollectingSessionsUseCase.invoke(
        OctopusSDK.lifecycleEvents.eventsFlow.shareIn(
            initializedScope,
            SharingStarted.Lazily,
            replay = 0
        )
    )
}
