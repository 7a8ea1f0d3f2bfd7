package com.dalnoren.sdk.domain.model

sealed interface SessionEvent {
    data class AppStarted(val session: Sessions.Session.App) : SessionEvent

    /**
     * showGamificationSheet is true when a new Octopus session started, the moment the
     * gamification sheet may be offered.
     */
    data class OctopusStarted(val showGamificationSheet: Boolean) : SessionEvent
}
