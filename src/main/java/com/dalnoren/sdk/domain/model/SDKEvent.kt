package com.dalnoren.sdk.domain.model

/**
 * Events about the SDK itself, for its own screens.
 */
sealed interface SDKEvent {
    data class Initialized(val connectionMode: ConnectionMode) : SDKEvent
    data object Login : SDKEvent
    data object Logout : SDKEvent
    data object GamificationOptionDisplayRulesRefreshed : SDKEvent
    data class GamificationPointsGained(val toast: Gamification.Toast) : SDKEvent
}
