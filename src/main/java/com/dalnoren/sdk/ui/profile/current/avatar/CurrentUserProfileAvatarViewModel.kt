/*
 * Holds the current user's profile for an avatar and opens that user's activity on request. The
 * init block mirrors the shared currentUserProfile flow into state, which the UI observes.
 * viewCurrentUserProfile goes through checkAuthenticated, whose lambda receives the profile and
 * hands its flags to currentUserActivityDestination.
 */
package com.dalnoren.sdk.ui.profile.current.avatar

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CurrentUserProfileAvatarViewModel(
    commonParameters: CommonParameters
) : OctopusViewModel(commonParameters) {

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest drops an unfinished update when a newer profile arrives; the collector
            // lives as long as viewModelScope.
            currentUserProfile.collectLatest { profile ->
                _state.update { it.copy(profile = profile) }
            }
        }
    }

    fun viewCurrentUserProfile(unifiedProfileEnabled: Boolean) {
        // Any nonzero unseen count, e.g. 3, selects the notifications tab when the unified flag is
        // off.
        checkAuthenticated(action = UserAction.ViewOwnProfile) { profile ->
            navigateTo(
                currentUserActivityDestination(
                    unifiedProfileEnabled = unifiedProfileEnabled,
                    hasUnseenNotifications = (profile.notSeenNotificationsCount != 0),
                )
            )
            true
        }
    }


    data class UiState(
        val profile: CurrentUserProfile? = null,
    )

}
