package com.dalnoren.sdk.ui.posts.details

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.posts.common.PostViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads one post, follows it in the local store and keeps the comment being written, so that
 * leaving with an unsaved comment asks first. The first fetch is tracked as the post's opening,
 * with where it was opened from; the featured-comment flag only keys the instance on the screen
 * side.
 */
internal class PostDetailsViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val postRepository: PostRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
    private val postId: String,
    private val origin: OctopusDestination.Origin,
    openComment: Boolean,
) : PostViewModel(
    commonParameters,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
    pollVoteUseCase,
) {
    data class UiState(
        val post: Post? = null,
        val isLoading: Boolean = true,
        val isContentUnavailable: Boolean = false,
        val hasLoadFailure: Boolean = false,
        val loadFailureIsNoNetwork: Boolean = false,
        val isLockedOwnContent: Boolean = false,
        val draftComment: Comment.Draft? = null,
        val showUnsavedChangesDialog: Boolean = false,
    ) {
        val hasUnsavedChanges: Boolean
            get() = draftComment?.hasContent == true

        val canCreateComment: Boolean
            get() = !isLockedOwnContent && post?.canCreateChildren != false
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()
    private var openingTracked = false

    init {
        viewModelScope.launch {
            combine(postRepository.getLocalItemFlow(postId), currentUserProfile) { post, profile -> post to profile }
                .collect { (post, profile) ->
                    if (post == null) return@collect
                    // As for a comment: an accessible post is shown, a locked one only to its
                    // author, and to anyone else it is unavailable.
                    val isAuthor = profile?.userId?.let { post.author?.userId == it } == true
                    _state.update {
                        it.copy(
                            post = post.takeIf { post.canAccess || isAuthor },
                            isLoading = false,
                            isContentUnavailable = !post.canAccess && !isAuthor,
                            isLockedOwnContent = !post.canAccess && isAuthor,
                        )
                    }
                }
        }
        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                if (event is OctopusEvent.PostDeleted && event.postId == postId) navigateUp()
            }
        }
    }

    /** Each time the screen comes back, the post is fetched again. */
    fun onResume() {
        viewModelScope.launch { fetchPost() }
    }

    /** Nothing runs while the screen is paused, so there is nothing to stop. */
    fun onPause() = Unit

    fun refresh() {
        viewModelScope.launch { fetchPost() }
    }

    fun retryLoadPostDetails() {
        _state.update { it.copy(isLoading = true, hasLoadFailure = false) }
        viewModelScope.launch { fetchPost() }
    }

    fun onCommentChange(draft: Comment.Draft?) = _state.update { it.copy(draftComment = draft) }

    fun navigateBack() {
        if (!forcedBack && _state.value.hasUnsavedChanges) {
            _state.update { it.copy(showUnsavedChangesDialog = true) }
        } else {
            navigateUp()
        }
    }

    fun dismissUnsavedChangesDialog(navigateUp: Boolean) {
        _state.update { it.copy(showUnsavedChangesDialog = false) }
        if (navigateUp) {
            navigateUp()
        }
    }

    private suspend fun fetchPost() {
        val result = postRepository.fetchItem(postId)
        if (!openingTracked) {
            openingTracked = true
            val trackedOrigin = when (origin) {
                OctopusDestination.Origin.SDK -> TrackerEvent.PostOpened.Origin.SDK
                OctopusDestination.Origin.CLIENT_APP -> TrackerEvent.PostOpened.Origin.CLIENT_APP
            }
            trackerRepository.trackPostOpened(result is OctopusResult.Success, trackedOrigin)
        }
        when (result) {
            is OctopusResult.Success -> _state.update { it.copy(isLoading = false, hasLoadFailure = false) }
            OctopusResult.Failure.ContentUnavailable -> _state.update {
                it.copy(post = null, isLoading = false, isContentUnavailable = true, isLockedOwnContent = false)
            }
            is OctopusResult.Failure -> {
                // With a post on screen the failure is only told; without one it takes the screen.
                if (_state.value.post != null) showError(result)
                _state.update {
                    it.copy(
                        isLoading = false,
                        hasLoadFailure = true,
                        loadFailureIsNoNetwork = result is OctopusResult.Failure.NoNetwork,
                    )
                }
            }
        }
    }
}
