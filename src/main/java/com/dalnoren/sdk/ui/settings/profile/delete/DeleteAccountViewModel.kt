/*
 * Holds the deletion screen's state and runs the deletion on viewModelScope. The dialog flag is
 * switched by the screen, deleteAccount sets and clears the loading and error fields around the
 * repository call, and success resets everything before showing the closing notice.
 */
package com.dalnoren.sdk.ui.settings.profile.delete

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Deletes the current user's account once confirmed. The server signs the user out with it, so
 * the profile screens are left when the user closes the notice.
 */
internal class DeleteAccountViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters) {

    /**
     * The profile repository is taken from the shared parameters rather than injected on its own.
     */
    private val profileRepository = commonParameters.profileRepository

    /**
     * showConfirmation drives the dialog, isDeleting drives the button and dialog spinners, and
     * error is the failed attempt's message.
     */
    data class UiState(
        val showConfirmation: Boolean = false,
        val isDeleting: Boolean = false,
        val error: UiText? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * This builds a fresh state rather than copying the current one, so opening or closing the
     * dialog also clears any error.
     */
    fun showConfirmation(show: Boolean) {
        _state.update { UiState(showConfirmation = show) }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // A retry clears the previous error before the call, so only the latest failure is
            // ever shown.
            _state.update { it.copy(isDeleting = true, error = null) }
            when (val result = profileRepository.deleteProfile()) {
                is OctopusResult.Success -> {
                    // A fresh state closes the dialog and stops the spinner before the notice
                    // appears.
                    _state.value = UiState()
                    showAlertDialog(UiText.StringResource(R.string.settings_profile_delete_account_done_title)) {
                        // Only closing the notice leaves the profile screens; with inclusive set,
                        // the graph's own entry is popped too.
                        popBackStackTo(OctopusDestination.CurrentUserProfileGraph, inclusive = true)
                    }
                }
                is OctopusResult.Failure -> _state.update { it.copy(isDeleting = false, error = result.getErrorText()) }
            }
        }
    }
}
