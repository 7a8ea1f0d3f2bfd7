/*
 * Turns a login into a tracking event: it collects the connection-state flow and, whenever the
 * state moves from guest or not connected to a connected non-guest user, consumes the driven-login
 * tracker's pending action and tracks it if one exists.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.DrivenLoginTracker
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository

internal class StartCollectingDrivenLoginUseCase constructor(
    private val connectionRepository: ConnectionRepository,
    private val trackerRepository: TrackerRepository,
    private val drivenLoginTracker: DrivenLoginTracker,
) {
    suspend operator fun invoke() {
        // Seeding from the current state keeps a user who is already logged in from counting as a
        // new login on the first emission.
        var wasLoggedIn = isRealUser(connectionRepository.getConnectionState())
        connectionRepository.getConnectionStateFlow().collect { state ->
            val isLoggedIn = isRealUser(state)
            if (!wasLoggedIn && isLoggedIn) {
                val pendingAction = drivenLoginTracker.consumePendingAction()
                if (pendingAction != null) {
                    trackerRepository.trackEvent(TrackerEvent.OctopusDrivenLogin(action = pendingAction))
                }
            }
            wasLoggedIn = isLoggedIn
        }
    }

    private fun isRealUser(state: ConnectionRepository.ConnectionState): Boolean =
        state is ConnectionRepository.ConnectionState.Connected && !state.isGuest
}
