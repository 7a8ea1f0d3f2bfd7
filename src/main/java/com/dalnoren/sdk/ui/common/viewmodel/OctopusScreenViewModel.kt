/*
 * Decides whether the screen shows the gamification sheet, either on its own or on request. The
 * config, session and event collectors and setGamificationScreenVisible all feed
 * updateGamificationSheet, which reads the mutable fields below and the stored displayed flag;
 * showGamificationSheet handles explicit requests. When the UI reports the sheet on screen,
 * onGamificationSheetShown stores that flag, so the automatic prompt appears at most once. The two
 * request flags keep an open sheet from being hidden by later updates.
 */
package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.SessionEvent
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OctopusScreenViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val preferenceRepository: PreferenceRepository,
    sessionRepository: SessionRepository
) : OctopusViewModel(commonParameters) {
    data class UiState(
        val communityConfig: CommunityConfig? = null,
        val showGamificationSheet: Boolean = false,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()
    /**
     * Zero when there is no session; the Home prompt needs at least three starts.
     */
    private var sessionStartCount = 0
    private var autoPrompt = GamificationAutoPrompt.None
    private var isScreenVisible = false
    private var explicitSheetRequest = false
    /**
     * True only when the sheet recorded as displayed came from the automatic prompt, not a
     * request; cleared when the sheet is hidden.
     */
    private var automaticSheetHasAppeared = false

    init {
        viewModelScope.launch {
            configRepository.communityConfigFlow.collect { config ->
                _state.update {
                    it.copy(communityConfig = config)
                }
                updateGamificationSheet()
            }
        }
        viewModelScope.launch {
            sessionRepository.octopusSessionFlow.collect { session ->
                sessionStartCount = session?.startCount ?: 0
                updateGamificationSheet()
            }
        }
        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                if (event is SessionEvent.OctopusStarted && event.showGamificationSheet) {
                    updateGamificationSheet()
                }
            }
        }
    }

    fun onOctopusScreenStarted() = lifecycleEvents.onOctopusScreenStarted()

    fun onOctopusScreenStopped() = lifecycleEvents.onOctopusScreenStopped()

    internal fun setGamificationScreenVisible(
        visible: Boolean,
        prompt: GamificationAutoPrompt,
    ) {
        isScreenVisible = visible
        autoPrompt = prompt
        updateGamificationSheet()
    }

    private fun updateGamificationSheet() {
        // While the screen is hidden or gamification is absent, the current value is left
        // unchanged, even a visible sheet.
        if (!isScreenVisible || _state.value.communityConfig?.gamification == null) return

        val hasShownPrompt = preferenceRepository.hasDisplayedGamificationSheet
        if (hasShownPrompt) {
            // Hide the sheet unless it was requested explicitly or has
            // already appeared automatically.
            if (!explicitSheetRequest && !automaticSheetHasAppeared) {
                _state.update { it.copy(showGamificationSheet = false) }
            }
            return
        }

        when (autoPrompt) {
            GamificationAutoPrompt.None -> return
            GamificationAutoPrompt.Home -> {
                // With startCount 2 nothing happens; at 3 or more the sheet opens.
                if (sessionStartCount < 3) return
            }
            GamificationAutoPrompt.CurrentUserProfile -> Unit
        }

        _state.update { it.copy(showGamificationSheet = true) }
    }

    // Shows or hides the gamification sheet on request; it is only shown
    // when the community config has gamification.
    fun showGamificationSheet(show: Boolean = true) {
        explicitSheetRequest = show
        if (!show) {
            // Reset so that, once the displayed flag is stored, a later check keeps the sheet
            // closed.
            automaticSheetHasAppeared = false
        }
        _state.update { state ->
            state.copy(
                showGamificationSheet = show && state.communityConfig?.gamification != null,
            )
        }
    }

    internal fun onGamificationSheetShown() {
        if (preferenceRepository.hasDisplayedGamificationSheet ||
            !isScreenVisible ||
            !_state.value.showGamificationSheet ||
            _state.value.communityConfig?.gamification == null
        ) {
            return
        }

        // An open sheet from the prompt stays open through later checks. After this the stored
        // flag stops every new automatic prompt.
        automaticSheetHasAppeared = !explicitSheetRequest
        preferenceRepository.hasDisplayedGamificationSheet = true
    }
}
