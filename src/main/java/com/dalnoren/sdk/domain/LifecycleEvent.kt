package com.dalnoren.sdk.domain

/**
 * The host app coming to the foreground or leaving it, and the community screens being shown or
 * left.
 */
sealed interface LifecycleEvent {
    data object AppStarted : LifecycleEvent
    data object AppStopped : LifecycleEvent
    data object OctopusStarted : LifecycleEvent
    data object OctopusStopped : LifecycleEvent
}
