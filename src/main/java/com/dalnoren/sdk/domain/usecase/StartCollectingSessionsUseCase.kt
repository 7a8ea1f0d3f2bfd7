package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.LifecycleEvent
import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import kotlinx.coroutines.flow.SharedFlow

internal class StartCollectingSessionsUseCase(
    private val sessionRepository: SessionRepository,
    private val eventRepository: EventRepository,
    private val trackerRepository: TrackerRepository,
    private val startAppSessionUseCase: StartAppSessionUseCase,
) {
    /**
     * Starts and stops the app and Octopus sessions as the lifecycle events come; it never returns
     * while the flow is shared.
     */
    suspend operator fun invoke(lifecycleEvents: SharedFlow<LifecycleEvent>) {
        lifecycleEvents.collect { event ->
            when (event) {
                LifecycleEvent.AppStarted -> startAppSessionUseCase()
                LifecycleEvent.AppStopped -> stopAppSession()
                LifecycleEvent.OctopusStarted -> startOctopusSession()
                LifecycleEvent.OctopusStopped -> sessionRepository.updateOctopusSession { session ->
                    session?.copy(stopTime = System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * The videos played in the session are tracked when it stops; the next session starts their
     * durations again from zero.
     */
    private suspend fun stopAppSession() {
        val now = System.currentTimeMillis()
        val session = sessionRepository.updateAppSession { session ->
            session?.copy(lastUpdate = now, stopTime = now)
        }
        val playedVideos = session?.playedVideos?.values?.filter { it.duration.isPositive() }
        if (!playedVideos.isNullOrEmpty()) {
            trackerRepository.trackVideosPlayed(playedVideos)
        }
    }

    /**
     * A running Octopus session is kept; otherwise a new one starts and counts one more start.
     * Only a new session may offer the gamification sheet.
     */
    private suspend fun startOctopusSession() {
        val previous = sessionRepository.getOctopusSession()
        val session = sessionRepository.updateOctopusSession { current ->
            if (current?.isStopped == false) {
                current
            } else {
                Sessions.Session.Octopus(startCount = (current?.startCount ?: 0) + 1)
            }
        } ?: return
        eventRepository.emitEvent(SessionEvent.OctopusStarted(showGamificationSheet = session.id != previous?.id))
    }
}
