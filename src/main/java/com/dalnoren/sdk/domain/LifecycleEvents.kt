package com.dalnoren.sdk.domain

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Turns the process lifecycle (this observes it once added to the process lifecycle owner) and
 * the community screens' start and stop calls into LifecycleEvent values.
 */
class LifecycleEvents : DefaultLifecycleObserver {

    /**
     * The latest event is replayed, so a collector that starts while the app is already in the
     * foreground still gets AppStarted. Emitting never suspends; the oldest events are dropped.
     */
    private val events = MutableSharedFlow<LifecycleEvent>(
        replay = 1,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val eventsFlow: Flow<LifecycleEvent> = events.asSharedFlow()

    /**
     * Screens start before the previous one stops when navigating, so counting them keeps a
     * screen change from ending the Octopus session.
     */
    private val startedScreens = AtomicInteger()

    override fun onStart(owner: LifecycleOwner) {
        events.tryEmit(LifecycleEvent.AppStarted)
    }

    override fun onStop(owner: LifecycleOwner) {
        events.tryEmit(LifecycleEvent.AppStopped)
    }

    fun onOctopusScreenStarted() {
        if (startedScreens.getAndIncrement() == 0) events.tryEmit(LifecycleEvent.OctopusStarted)
    }

    fun onOctopusScreenStopped() {
        if (startedScreens.decrementAndGet() == 0) events.tryEmit(LifecycleEvent.OctopusStopped)
    }
}
