/*
 * Tests that a login is tracked only when a guest becomes a signed-in user after a login was
 * requested through DrivenLoginTracker. The fake connection repository starts as a connected
 * guest. startCollecting launches the use case in backgroundScope, and moveTo pushes one
 * connection state at a time, each followed by runCurrent so the collector sees every state.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.DrivenLoginTracker
import com.dalnoren.sdk.domain.model.OctopusDrivenLoginAction
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class StartCollectingDrivenLoginUseCaseTest {
    private val connection = FakeConnectionRepository(FakeConnectionRepository.connected(isGuest = true))
    private val tracker = RecordingTrackerRepository()
    private val drivenLogin = DrivenLoginTracker()

    private fun TestScope.startCollecting() {
        backgroundScope.launch { StartCollectingDrivenLoginUseCase(connection, tracker, drivenLogin)() }
        runCurrent()
    }

    /**
     * Setting the state and then running the scheduler each time matters. A state flow keeps only
     * its latest value, so two assignments in a row without runCurrent could let the collector
     * miss the first.
     */
    private fun TestScope.moveTo(state: ConnectionState) {
        connection.state.value = state
        runCurrent()
    }

    @Test
    fun `a guest becoming a user after a login request is tracked once`() = runTest {
        startCollecting()

        drivenLogin.notifyLoginRequested(OctopusDrivenLoginAction.POST)
        moveTo(FakeConnectionRepository.connected(isGuest = false))
        moveTo(ConnectionState.NotConnected)
        // Reconnecting as a user after NotConnected adds no second entry: the single request
        // yields exactly one tracked event.
        moveTo(FakeConnectionRepository.connected(isGuest = false))

        assertEquals(listOf(TrackerEvent.OctopusDrivenLogin(OctopusDrivenLoginAction.POST)), tracker.tracked)
    }

    @Test
    fun `a user already signed in when collecting starts is not tracked`() = runTest {
        // The user is signed in before the collector starts, so the collector never sees a
        // guest-to-user change, even though a request is pending.
        connection.state.value = FakeConnectionRepository.connected(isGuest = false)
        drivenLogin.notifyLoginRequested(OctopusDrivenLoginAction.VOTE)

        startCollecting()

        assertEquals(emptyList<Any>(), tracker.tracked)
    }

    @Test
    fun `a login nobody asked for is not tracked`() = runTest {
        startCollecting()

        moveTo(FakeConnectionRepository.connected(isGuest = false))

        assertEquals(emptyList<Any>(), tracker.tracked)
    }
}
