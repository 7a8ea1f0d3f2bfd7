package com.dalnoren.sdk.ui.profile.others.menu

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The actions on another member's profile: report it or block its owner. What the current user
 * may do is worked out again whenever the profile or the current user changes.
 */
internal class ProfileMenuSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters) {

    private val profileRepository = commonParameters.profileRepository

    data class UiState(
        val profile: Profile? = null,
        val canReport: Boolean = false,
        val canBlock: Boolean = false,
        val showConfirmBlock: Boolean = false,
        val isBlocking: Boolean = false,
        val blockError: UiText? = null,
    )

    sealed interface Event {
        data class OnReportProfile(val id: String) : Event
    }

    private val profile = MutableStateFlow<Profile?>(null)
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    // Buffered so an event sent while the sheet recomposes is kept for its collector.
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            combine(profile, currentUserProfile) { profile, currentUser ->
                Triple(profile, profile?.canBeReported(currentUser) == true, profile?.canBeBlocked(currentUser) == true)
            }.collect { (profile, canReport, canBlock) ->
                _state.update { it.copy(profile = profile, canReport = canReport, canBlock = canBlock) }
            }
        }
    }

    fun loadProfile(profile: Profile?) {
        this.profile.value = profile
    }

    fun reportUser() {
        val profileId = _state.value.profile?.userId ?: return
        checkAuthenticated(UserAction.Moderation) {
            _events.tryEmit(Event.OnReportProfile(profileId))
        }
    }

    fun showConfirmBlock(show: Boolean = true) {
        // Closing the dialog also drops the error of a failed attempt.
        _state.update { it.copy(showConfirmBlock = show, blockError = null) }
    }

    /** Blocks the profile's owner; [onBlocked] runs once the server has taken it. */
    fun blockProfile(onBlocked: () -> Unit) {
        val profileId = _state.value.profile?.userId ?: return
        checkAuthenticated(UserAction.Moderation) {
            _state.update { it.copy(isBlocking = true, blockError = null) }
            when (val result = profileRepository.blockUser(profileId)) {
                is OctopusResult.Success -> {
                    _state.update { it.copy(isBlocking = false, showConfirmBlock = false) }
                    onBlocked()
                }
                is OctopusResult.Failure -> _state.update { it.copy(isBlocking = false, blockError = result.getErrorText()) }
            }
            true
        }
    }
}
