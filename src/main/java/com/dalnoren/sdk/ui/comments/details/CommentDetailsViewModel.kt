/*
 * Backs the screen that shows one comment, exposing a UiState flow for the UI to observe. The init
 * block starts four coroutines. One refetches the comment whenever a non-null profile arrives. One
 * maps the locally stored comment plus the current profile to a visible, locked-own or unavailable
 * state. One reacts to app events, and one announces that the screen is displayed. fetchComment is
 * the network path shared by init, onResume and refresh; it clears loading, stops view counting
 * after a success and decides which failures are shown.
 */
package com.dalnoren.sdk.ui.comments.details

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.ReplyEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

internal class CommentDetailsViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val commentRepository: CommentRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    private val commentId: String,
    private val replyId: String?,
) : OctopusItemViewModel<Comment>(
        commonParameters,
        translationRepository,
        toggleTranslationUseCase,
        setReactionUseCase,
    ) {
    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()
    /**
     * Starts true and is cleared by the first successful fetch, so later fetches stop asking to
     * count another view.
     */
    private var incrementViewCount: Boolean = true
    /**
     * Becomes true only at the end of init, so the first onResume passes true as
     * errorSurfacedByList and later resumes pass false.
     */
    private var isFirstResume: Boolean = false

    init {
        viewModelScope.launch {
            // mapNotNull skips null profiles, so no fetch runs without a profile; collectLatest
            // cancels a running fetch when a newer profile arrives.
            currentUserProfile.mapNotNull { it }.collectLatest { fetchComment() }
        }

        viewModelScope.launch {
            combine(
                commentRepository.getLocalItemFlow(commentId),
                currentUserProfile,
            ) { comment, profile -> comment to profile }
                .collect { (comment, profile) ->
                    if (comment == null) {
                        _state.update { it.copy(isLoading = false) }
                    } else {
                        // True only when the profile's userId and the comment author's userId both
                        // exist and are equal; a null profile gives false.
                        val isAuthor = profile?.userId?.let { comment.author?.userId == it } == true
                        // A comment with access shows normally. The author of an inaccessible
                        // comment still sees it, flagged as locked own content. Anyone else gets
                        // the comment cleared and marked unavailable.
                        if (comment.canAccess) {
                            _state.update {
                                it.copy(
                                    comment = comment,
                                    isLoading = false,
                                    isContentUnavailable = false,
                                    isLockedOwnContent = false,
                                )
                            }
                        } else if (isAuthor) {
                            _state.update {
                                it.copy(
                                    comment = comment,
                                    isLoading = false,
                                    isContentUnavailable = false,
                                    isLockedOwnContent = true,
                                )
                            }
                        } else {
                            _state.update {
                                it.copy(
                                    comment = null,
                                    isLoading = false,
                                    isContentUnavailable = true,
                                    isLockedOwnContent = false,
                                )
                            }
                        }
                    }
                }
        }

        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvent.CommentDeleted -> {
                        if (event.commentId == commentId) {
                            navigateUp()
                        }
                    }

                    is OctopusEvent.ReplyCreated,
                    is OctopusEvent.ReplyDeleted,
                    -> {
                        // Both matched event types are read through ReplyEvent for their parent
                        // comment id; only replies to this comment refresh the counters.
                        val eventCommentId = (event as ReplyEvent).commentId
                        if (eventCommentId == commentId) {
                            fetchCounters()
                        }
                    }

                    is OctopusEvent.ProfileModified -> {
                        // Refetches on every profile modification, whichever profile changed.
                        fetchComment()
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.CommentDetail(commentId))
        }

        isFirstResume = true
    }

    fun onResume() {
        // The flag is read before clearing it, so only the first resume after init sees true.
        val isFirstResume = isFirstResume
        this.isFirstResume = false
        viewModelScope.launch {
            fetchComment(isFirstResume)
        }
    }

    fun onBack() {
        // When back is not forced and the draft has content, the dialog is shown instead of
        // leaving the screen.
        if (!forcedBack && _state.value.hasUnsavedChanges) {
            _state.update { it.copy(showUnsavedChangesDialog = true) }
        } else {
            navigateUp()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // isRefreshing wraps the suspended fetch and is cleared after it returns, whatever the
            // result.
            _state.update { it.copy(isRefreshing = true) }
            fetchComment(errorSurfacedByList = true)
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    fun updateDraftReply(draftReply: Comment.Reply.Draft?) =
        _state.update { it.copy(draftReply = draftReply) }

    fun dismissUnsavedChangesDialog(navigateUp: Boolean) {
        _state.update { it.copy(showUnsavedChangesDialog = false) }
        if (navigateUp) {
            navigateUp()
        }
    }

    /**
     * Refreshes only the counters, not the whole comment; called when a reply to this comment is
     * created or deleted.
     */
    internal suspend fun fetchCounters() = commentRepository.fetchCounters(commentId)

    private suspend fun fetchComment(errorSurfacedByList: Boolean = false) {
        // Null until a comment has been loaded; otherwise the shown comment's hasVideo is passed
        // back to the repository.
        val hasVideo = state.value.comment?.hasVideo
        val result = commentRepository.fetchItem(
            id = commentId,
            hasVideo = hasVideo,
            incrementViewCount = this.incrementViewCount,
        )
        // Loading ends for every result, failures included.
        _state.update { it.copy(isLoading = false) }

        when (result) {
            // Matched before the general Failure branch, so this case clears the comment instead
            // of showing an error.
            OctopusResult.Failure.ContentUnavailable -> {
                _state.update {
                    it.copy(
                        comment = null,
                        isContentUnavailable = true,
                        isLockedOwnContent = false,
                    )
                }
            }

            is OctopusResult.Failure -> {
                // With errorSurfacedByList true, the error is shown only when no comment is
                // displayed or the shown comment is locked own content; for example, a failed
                // refresh over a normally shown comment shows nothing.
                if (!errorSurfacedByList || _state.value.comment == null || _state.value.isLockedOwnContent) {
                    showError(result)
                }
            }

            else -> {
                incrementViewCount = false
            }
        }
    }

    fun navigateToPostDetails() {
        // Does nothing when no comment is loaded or it has no parentId.
        state.value.comment?.parentId?.let { postId ->
            popBackStackOrNavigateTo(
                OctopusDestination.PostDetails(postId, origin = OctopusDestination.Origin.SDK),
            )
        }
    }

    data class UiState(
        val comment: Comment? = null,
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val draftReply: Comment.Reply.Draft? = null,
        val showUnsavedChangesDialog: Boolean = false,
        val isContentUnavailable: Boolean = false,
        val isLockedOwnContent: Boolean = false,
    ) {

        val hasUnsavedChanges: Boolean
            get() = draftReply?.hasContent == true

        /**
         * Locked own content blocks replies; a null comment gives null != false, so replies are
         * allowed until a comment says otherwise.
         */
        val canCreateReply: Boolean
            get() = !isLockedOwnContent && comment?.canCreateChildren != false
    }
}
