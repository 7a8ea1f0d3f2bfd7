package com.dalnoren.sdk.ui.report.common

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Abstract base view model for reporting.
 *
 * ## Responsibilities
 * - Manages the selection state of [Moderation.ReportReason] values.
 * - Triggers the subclass-provided [sendReport] action when the user confirms.
 * - Emits [Event.Sent] on success, or exposes an [UiText] error in [UiState] on failure.
 *
 * ## Subclasses
 * Implement [sendReport] to provide the concrete action.
 */
internal abstract class ReportViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    reasons: List<Moderation.ReportReason>
) : OctopusViewModel(commonParameters) {

    data class UiState(
        val reasons: List<Moderation.ReportReason>,
        /** The reasons currently checked by the user. */
        val selectedReasons: List<Moderation.ReportReason> = emptyList(),
        /** Whether the report is being sent to the server. */
        val isSending: Boolean = false,
        /** Non-null when sending failed; cleared by [dismissError] or a new send. */
        val error: UiText? = null
    ) {
        /**
         * While sending, this is false, so UI bound to it cannot start a second send of the same
         * report.
         */
        val canSend = selectedReasons.isNotEmpty() && isSending.not()
    }

    private val _state = MutableStateFlow(UiState(reasons))
    val state: StateFlow<UiState> = _state.asStateFlow()

    // ---- Events --------------------------------------------------------

    sealed interface Event {
        /** Report successfully submitted to the server. */
        data object Sent : Event
    }

    /**
     * With a buffer of one, tryEmit succeeds without suspending. With no collector, the Sent event
     * is dropped because there is no replay.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events: Flow<Event> = _events.asSharedFlow()

    // ---- Actions -------------------------------------------------------

    fun toggleSelectedReason(reason: Moderation.ReportReason) {
        // update retries on contention, so concurrent toggles are not lost.
        _state.update { currentState ->
            currentState.copy(
                selectedReasons = if (currentState.selectedReasons.contains(reason)) {
                    currentState.selectedReasons - reason
                } else {
                    // The contains check above keeps each reason in the list at most once.
                    currentState.selectedReasons + reason
                }
            )
        }
    }

    fun dismissError() {
        _state.update { it.copy(error = null) }
    }

    /**
     * Sends the currently selected report reasons.
     * Authenticates the user, then delegates to [sendReport].
     */
    fun send() {
        // Reasons are read once here, so toggles made during authentication or sending do not
        // change what is submitted.
        val reasons = _state.value.selectedReasons
        // An empty selection returns silently, with no error shown.
        if (reasons.isEmpty()) return
        checkAuthenticated(UserAction.Moderation) {
            // Any earlier error is cleared so a retry does not show a stale message.
            _state.update { it.copy(isSending = true, error = null) }
            when (val result = sendReport(reasons)) {
                is OctopusResult.Success -> {
                    // Clearing the selection after success makes canSend false until new reasons
                    // are chosen.
                    _state.update { it.copy(isSending = false, selectedReasons = emptyList()) }
                    _events.tryEmit(Event.Sent)
                }
                is OctopusResult.Failure -> {
                    _state.update { it.copy(isSending = false, error = result.getErrorText()) }
                }
            }
            true
        }
    }

    // ---- Abstract action -----------------------------------------------

    /**
     * Submits [reasons] via the appropriate SDK call.
     *
     * @return [OctopusResult.Success] on success, [OctopusResult.Failure] on error.
     */
    abstract suspend fun sendReport(reasons: List<Moderation.ReportReason>): OctopusResult<*, *>
}
