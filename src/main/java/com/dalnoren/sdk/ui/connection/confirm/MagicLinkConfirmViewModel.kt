/*
 * Exposes one flag that is true while confirmMagicLink runs; the email screen uses it as the
 * confirm button's loading state.
 */
package com.dalnoren.sdk.ui.connection.confirm

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Signs the user in with the link sent by email, once they say they opened it; the login screens
 * then close.
 */
internal class MagicLinkConfirmViewModel(commonParameters: CommonParameters) : OctopusViewModel(commonParameters) {
    private val _isConfirming = MutableStateFlow(false)
    val isConfirming: StateFlow<Boolean> = _isConfirming.asStateFlow()

    fun confirm() {
        viewModelScope.launch {
            _isConfirming.value = true
            // On success the back stack is popped through the login graph itself; on failure the
            // error goes to showError and the screen stays.
            when (val result = connectionRepository.confirmMagicLink()) {
                is OctopusResult.Success -> popBackStackTo(OctopusDestination.LoginGraph, inclusive = true)
                is OctopusResult.Failure -> showError(result)
            }
            // Reset after either result, so the button can be pressed again after an error.
            _isConfirming.value = false
        }
    }
}
