/*
 * Adds post actions to the shared item view model. Comment taps become events on the event
 * repository. Client object and custom action taps are tracked, then routed through the navigator
 * or navigateToUrl. Poll votes go through the vote use case behind an authentication check.
 * Coroutines run in viewModelScope, so they end when the view model is cleared.
 */
package com.dalnoren.sdk.ui.posts.common

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch

internal open class PostViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    val pollVoteUseCase: PollVoteUseCase
) : OctopusItemViewModel<Post>(
    commonParameters,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase
) {
    /**
     * The event carries only the post id.
     */
    fun onCommentClicked(post: Post) {
        this.viewModelScope.launch {
            eventRepository.emitEvent(
                OctopusEvent.CommentButtonClicked(post.id)
            )
        }
    }

    /** The host opens the object the post is about; the tap is tracked first. */
    fun navigateToClientObject(post: Post) {
        // A post without a client object is neither tracked nor navigated.
        val clientObject = post.clientObject ?: return
        viewModelScope.launch {
            trackerRepository.trackClientObjectOpened()
            navigator.sendNavigationEvent(OctopusNavigationEvent.NavigateToClientObject(clientObject.id))
        }
    }

    /** Opens the post's custom action URL; without one nothing happens. */
    fun navigateToCustomAction(post: Post) {
        val url = post.customAction?.targetUrl ?: return
        // Tracking runs in its own coroutine, so navigateToUrl below does not wait for it, unlike
        // the client object path where navigation follows tracking in one coroutine.
        viewModelScope.launch { trackerRepository.trackCtaButtonClicked(post.id) }
        navigateToUrl(url)
    }

    fun pollVote(
        post: Post,
        answer: Post.Poll.Answer
    ) {
        // The vote use case is reached only through checkAuthenticated with the Vote action; the
        // profile argument is not used.
        checkAuthenticated(OctopusViewModel.UserAction.Vote) { profile: CurrentUserProfile ->
            val result = pollVoteUseCase.invoke(post, answer)
            when (result) {
                is OctopusResult.Success -> {
                    /* Doing nothing */
                }
                is OctopusResult.Failure -> {
                    // Only failures surface to the user; success needs no handling here.
                    showError(result)
                }
            }
            // The block returns true whether the vote succeeded or failed.
            true
        }
    }
}
