/*
 * Unit tests for the app-session use cases. They run under runTest with a fake session repository,
 * plus event and tracker repositories that record what they receive for the assertions to read.
 * The start use case is called with no stored session, with a running one and with a stopped one.
 * Each case checks the returned session, what the fake now stores and what was announced or
 * tracked. The collecting use case is driven by a MutableSharedFlow of lifecycle events, and a
 * runCurrent after each batch of emits lets the collector handle them before the asserts.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.LifecycleEvent
import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionUseCasesTest {
    /**
     * JUnit builds a new instance for each test, so these recorders start empty every time and the
     * expected lists can be compared whole.
     */
    private val events = RecordingEventRepository()
    private val tracker = RecordingTrackerRepository()

    private val video = Sessions.Session.App.PlayedVideo("video_1", 30.seconds)
    /**
     * A session seen before: isNew is true, it started at 1_000, it has one toggled translation
     * and one played video of 30 seconds, and videos are unmuted. A null stopTime means it is
     * still running.
     */
    private fun oldSession(stopTime: Long?) = Sessions.Session.App(
        id = "old",
        isNew = true,
        startTime = 1_000,
        stopTime = stopTime,
        toggledTranslations = mapOf("post_1" to false),
        playedVideos = mapOf("video_1" to video),
        videosMuted = false,
    )

    @Test
    fun `the first app session is new and is announced and tracked`() = runTest {
        val sessions = FakeSessionRepository()

        val session = StartAppSessionUseCase(sessions, events, tracker)().session!!

        assertTrue(session.isNew)
        assertFalse(session.isStopped)
        // A first session starts with videos muted, the opposite of the unmuted value that
        // oldSession carries.
        assertTrue(session.videosMuted)
        assertEquals(session, sessions.app)
        assertEquals(listOf(SessionEvent.AppStarted(session)), events.events)
        assertEquals(listOf(TrackerEvent.EnteringApp(session)), tracker.tracked)
    }

    @Test
    fun `a running session is resumed from now`() = runTest {
        val sessions = FakeSessionRepository(oldSession(stopTime = null))

        val session = StartAppSessionUseCase(sessions, events, tracker)().session!!

        assertEquals("old", session.id)
        assertTrue(session.startTime > 1_000)
        // Only startTime and lastUpdate may differ from the stored session. isNew stays true, and
        // toggles, videos and mute carry over unchanged.
        assertEquals(oldSession(null).copy(startTime = session.startTime, lastUpdate = session.lastUpdate), session)
    }

    @Test
    fun `after a stopped session a new one starts, keeping toggles and mute but not video time`() = runTest {
        val sessions = FakeSessionRepository(oldSession(stopTime = 2_000))

        val session = StartAppSessionUseCase(sessions, events, tracker)().session!!

        assertNotEquals("old", session.id)
        assertFalse(session.isNew)
        assertNull(session.stopTime)
        assertEquals(mapOf("post_1" to false), session.toggledTranslations)
        // The video entry survives under its id, but its 30-second duration is reset to
        // Duration.ZERO.
        assertEquals(mapOf("video_1" to video.copy(duration = Duration.ZERO)), session.playedVideos)
        assertFalse(session.videosMuted)
    }

    @Test
    fun `lifecycle events start and stop the app and Octopus sessions`() = runTest {
        val sessions = FakeSessionRepository()
        val lifecycle = MutableSharedFlow<LifecycleEvent>()
        val collecting = StartCollectingSessionsUseCase(sessions, events, tracker, StartAppSessionUseCase(sessions, events, tracker))
        // Collecting runs in backgroundScope, which runTest cancels at the end. The runCurrent
        // after it lets the collector subscribe first, because a MutableSharedFlow with no replay
        // drops values emitted while no one collects.
        backgroundScope.launch { collecting(lifecycle) }
        runCurrent()

        lifecycle.emit(LifecycleEvent.AppStarted)
        lifecycle.emit(LifecycleEvent.OctopusStarted)
        lifecycle.emit(LifecycleEvent.OctopusStarted)
        runCurrent()
        // Two OctopusStarted events with no stop between them count as one start, and only the
        // first of them asks for the gamification sheet.
        assertEquals(1, sessions.octopus.value!!.startCount)
        assertEquals(
            listOf(SessionEvent.OctopusStarted(showGamificationSheet = true), SessionEvent.OctopusStarted(showGamificationSheet = false)),
            events.events.filterIsInstance<SessionEvent.OctopusStarted>(),
        )

        lifecycle.emit(LifecycleEvent.OctopusStopped)
        lifecycle.emit(LifecycleEvent.OctopusStarted)
        // A played video is put into the stored session by hand, so the stop below has something
        // to report.
        sessions.app = sessions.app!!.copy(playedVideos = mapOf("video_1" to video))
        lifecycle.emit(LifecycleEvent.AppStopped)
        runCurrent()
        // A start after OctopusStopped counts again, taking startCount from 1 to 2. AppStopped
        // then marks the app session stopped, and the last tracked entry is its list of played
        // videos.
        assertEquals(2, sessions.octopus.value!!.startCount)
        assertTrue(sessions.app!!.isStopped)
        assertEquals(listOf(video), tracker.tracked.last())
    }
}
