/*
 * Turns the current user's profile into the action menu of one post, comment or reply, and runs
 * its actions: delete, report and block the author. The collector started in init recomputes
 * canDelete, canReport and canBlock on each profile emission. Delete and block each keep a confirm
 * flag, a busy flag and an error text in the one UiState. On success they clear the confirm flag
 * and send Dismiss, while report only sends OpenReport. Events go through a buffered channel, and
 * receiveAsFlow hands each one to a single collector.
 */
package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.isBlocked
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.report.common.ReportTarget
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The menu of a post, comment or reply: delete it (its author), report it or block its author
 * (anyone else). The subclass deletes the item through its own repository.
 */
abstract class OctopusItemMenuSheetViewModel<T : OctopusItem>(
    commonParameters: CommonParameters,
    private val item: T,
) : OctopusViewModel(commonParameters) {

    /**
     * On failure showConfirmDelete or showConfirmBlock stays true, so the confirm dialog remains
     * open with its busy flag off and the error filled in, ready for a retry.
     */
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
        /** The menu has done its work and closes. */
        data object Dismiss : Event

        data class OpenReport(val target: ReportTarget) : Event
    }

    private val _state = MutableStateFlow(UiState<T>())
    val state: StateFlow<UiState<T>> = _state.asStateFlow()

    /**
     * Buffered, so a Dismiss or OpenReport sent while the screen is not collecting waits instead
     * of suspending the sender or being dropped.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Called only from delete, with the item this menu was built for; any Success closes the menu,
     * and any Failure becomes deleteError.
     */
    protected abstract suspend fun deleteItem(item: T): OctopusResult<*, *>

    init {
        viewModelScope.launch {
            // The collector runs for the view model's lifetime, so a sign-in, a sign-out (null
            // profile) or a new block list updates the menu. copy keeps the confirm, busy and
            // error fields as they were.
            currentUserProfile.collect { profile ->
                val author = item.author
                _state.update {
                    it.copy(
                        canDelete = item.canBeDeleted(profile),
                        canReport = item.canBeReported(profile),
                        // As for a profile: not oneself, not already blocked, never an admin.
                        canBlock = profile != null && author != null && author.userId != profile.userId &&
                            !author.isBlocked(profile.blockedProfiles) && Profile.Tag.ADMIN !in author.tags,
                    )
                }
            }
        }
    }

    /**
     * Opening or closing the dialog clears the previous attempt's error, so a reopened dialog
     * starts clean.
     */
    fun showConfirmDelete(show: Boolean) = _state.update { it.copy(showConfirmDelete = show, deleteError = null) }

    fun showConfirmBlock(show: Boolean) = _state.update { it.copy(showConfirmBlock = show, blockError = null) }

    fun delete() {
        viewModelScope.launch {
            // The error is cleared before the call, so a retry shows the spinner without the old
            // message.
            _state.update { it.copy(isDeleting = true, deleteError = null) }
            when (val result = deleteItem(item)) {
                is OctopusResult.Success -> {
                    _state.update { it.copy(isDeleting = false, showConfirmDelete = false) }
                    _events.send(Event.Dismiss)
                }
                is OctopusResult.Failure -> _state.update { it.copy(isDeleting = false, deleteError = result.getErrorText()) }
            }
        }
    }

    fun reportContent() {
        // Maps the item's type to the kind the report needs; for example, a Post gives
        // ReportTarget.Content(post id, POST).
        val kind = when (item) {
            is Post -> OctopusItem.ContentKind.POST
            is Comment -> OctopusItem.ContentKind.COMMENT
            is Comment.Reply -> OctopusItem.ContentKind.REPLY
        }
        checkAuthenticated(UserAction.Moderation) {
            _events.send(Event.OpenReport(ReportTarget.Content(item.id, kind)))
            true
        }
    }

    fun blockAuthor() {
        // An item without an author has no one to block, so the call does nothing.
        val author = item.author ?: return
        checkAuthenticated(UserAction.Moderation) {
            _state.update { it.copy(isBlocking = true, blockError = null) }
            when (val result = blockUser(author.userId)) {
                is OctopusResult.Success -> {
                    _state.update { it.copy(isBlocking = false, showConfirmBlock = false) }
                    _events.send(Event.Dismiss)
                }
                is OctopusResult.Failure -> _state.update { it.copy(isBlocking = false, blockError = result.getErrorText()) }
            }
            true
        }
    }
}
