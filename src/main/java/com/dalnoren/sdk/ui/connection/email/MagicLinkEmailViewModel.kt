/*
 * Holds the typed email and the progress of one send. A successful send records the address in
 * sentTo, which moves the screen to its confirm step.
 */
package com.dalnoren.sdk.ui.connection.email

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.common.validation.ValidateEmail
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Sends a sign-in link to the email address the user types, once it looks like one. */
internal class MagicLinkEmailViewModel(
    commonParameters: CommonParameters,
    private val validateEmail: ValidateEmail,
) : OctopusViewModel(commonParameters) {

    data class UiState(
        val email: String = "",
        val isEmailInvalid: Boolean = false,
        val isSending: Boolean = false,
        val sentTo: String? = null,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    fun updateEmail(email: String) = _state.update { it.copy(email = email, isEmailInvalid = false) }

    fun sendLink() {
        val email = state.value.email.trim()
        // A non-null answer from validateEmail marks the address invalid, and no request is made.
        if (validateEmail(email) != null) {
            _state.update { it.copy(isEmailInvalid = true) }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isSending = true) }
            val result = connectionRepository.sendMagicLink(email)
            (result as? OctopusResult.Failure)?.let { showError(it) }
            _state.update {
                // A failure shows its error and leaves sentTo as it was, so the form stays on
                // screen.
                it.copy(isSending = false, sentTo = if (result is OctopusResult.Success) email else it.sentTo)
            }
        }
    }
}
