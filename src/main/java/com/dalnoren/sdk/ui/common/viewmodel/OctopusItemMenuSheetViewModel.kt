package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.report.common.ReportTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The menu of a post, a comment or a reply: its author may delete it, anyone else may report it
 * or block its author. Deleting and blocking are confirmed first; once either is done the menu
 * closes. What the user may do follows the current user.
 */
abstract class OctopusItemMenuSheetViewModel<T : OctopusItem>(
    commonParameters: CommonParameters,
    private val item: T,
    private val contentKind: OctopusItem.ContentKind,
) : OctopusViewModel(commonParameters) {

    data class UiState<T : OctopusItem>(
        val canDelete: Boolean = false,
        val canReport: Boolean = false,
        val canBlock: Boolean = false,
        val showConfirmDelete: Boolean = false,
        val showConfirmBlock: Boolean = false,
        val isDeleting: Boolean = false,
        val isBlocking: Boolean = false,
        val deleteError: UiText? = null,
        val blockError: UiText? = null,
    )

    sealed interface Event {
        data object Dismiss : Event
        data class OpenReport(val target: ReportTarget) : Event
    }

    private val profileRepository = commonParameters.profileRepository

    private val _state = MutableStateFlow(UiState<T>())
    val state: StateFlow<UiState<T>> = _state.asStateFlow()

    // Buffered so an event sent while the sheet recomposes is kept for its collector.
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events: Flow<Event> = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            currentUserProfile.collect { profile ->
                val canReport = item.canBeReported(profile)
                _state.update {
                    it.copy(
                        canDelete = item.canBeDeleted(profile),
                        canReport = canReport,
                        canBlock = canReport && item.author != null,
                    )
                }
            }
        }
    }

    /** Deletes the item on the server; the subclass also tells the host. */
    protected abstract suspend fun deleteItem(): OctopusResult<*, *>

    fun showConfirmDelete(show: Boolean) = _state.update { it.copy(showConfirmDelete = show, deleteError = null) }

    fun showConfirmBlock(show: Boolean) = _state.update { it.copy(showConfirmBlock = show, blockError = null) }

    fun delete() {
        viewModelScope.launch {
            _state.update { it.copy(isDeleting = true, deleteError = null) }
            when (val result = deleteItem()) {
                is OctopusResult.Success -> {
                    _state.update { it.copy(isDeleting = false, showConfirmDelete = false) }
                    _events.emit(Event.Dismiss)
                }
                is OctopusResult.Failure -> _state.update { it.copy(isDeleting = false, deleteError = result.getErrorText()) }
            }
        }
    }

    fun reportContent() {
        checkAuthenticated(UserAction.Moderation) {
            _events.emit(Event.OpenReport(ReportTarget.Content(item.id, contentKind)))
            true
        }
    }

    fun blockAuthor() {
        val authorId = item.author?.userId ?: return
        checkAuthenticated(UserAction.Moderation) {
            _state.update { it.copy(isBlocking = true, blockError = null) }
            when (val result = profileRepository.blockUser(authorId)) {
                is OctopusResult.Success -> {
                    _state.update { it.copy(isBlocking = false, showConfirmBlock = false) }
                    _events.emit(Event.Dismiss)
                }
                is OctopusResult.Failure -> _state.update { it.copy(isBlocking = false, blockError = result.getErrorText()) }
            }
            true
        }
    }
}
