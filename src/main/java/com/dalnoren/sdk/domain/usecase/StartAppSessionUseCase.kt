/*
 * Starts or resumes the app session through the repository's update callback and, when a session
 * comes back, emits an app-start event and then tracks entry into the app.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class StartAppSessionUseCase(
    val sessionRepository: SessionRepository,
    val eventRepository: EventRepository,
    val trackerRepository: TrackerRepository,
) {
    data class Result(val session: Sessions.Session.App?)

    suspend operator fun invoke(): Result {
        val result = sessionRepository.updateAppSession { currentSession ->
            val now = System.currentTimeMillis()
            // A session that is still running is resumed; otherwise a new one is started
            if (currentSession?.isStopped == false) {
                // Resuming keeps every other field, sets start and last update to the same now,
                // and clears stopTime.
                currentSession.copy(
                    startTime = now,
                    lastUpdate = now,
                    stopTime = null,
                )
            } else {
                // isNew is true only when there was no prior session; translations and played
                // videos carry over, with each video's duration reset to zero.
                Sessions.Session.App(
                    isNew = currentSession == null,
                    toggledTranslations = currentSession?.toggledTranslations ?: mapOf(),
                    playedVideos = currentSession?.playedVideos?.mapValues { (_, video) ->
                        video.copy(duration = 0.toDuration(DurationUnit.SECONDS))
                    } ?: mapOf(),
                    videosMuted = currentSession?.videosMuted ?: true,
                )
            }
        }
        /**
         * A null session skips both the event and the tracking, but the caller still gets a Result
         * holding null.
         */
        if (result != null) {
            eventRepository.emitEvent(SessionEvent.AppStarted(result))
            trackerRepository.trackEvent(
                TrackerEvent.EnteringApp(
                    result,
                ),
            )
        }
        return Result(result)
    }
}
