/*
 * Shared base view model for screens that show OctopusItem types. It exposes the translation map
 * as a state flow and toggles translations and reactions through use cases. It also sends profile,
 * reply and comment-details actions to navigation or to event emission. Subclasses may override
 * the appear and disappear hooks and the reply handler.
 */
package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal open class OctopusItemViewModel<T : OctopusItem>(
    commonParameters: OctopusViewModel.CommonParameters,
    translationRepository: TranslationRepository,
    val toggleTranslationUseCase: ToggleTranslationUseCase,
    val setReactionUseCase: SetReactionUseCase,
) : OctopusViewModel(commonParameters) {

    /**
     * Keeps collecting the repository flow for five seconds after the last subscriber leaves, so a
     * quick resubscription reuses it; readers see an empty map until the first emission.
     */
    val translations: StateFlow<Map<String, Boolean>> = translationRepository.getTranslationsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    open fun onItemAppeared(item: T) {}
    open fun onItemDisappeared(item: T) {}

    fun toggleDisplayedTranslation(item: T) {
        viewModelScope.launch {
            toggleTranslationUseCase(item)
        }
    }

    fun toggleReaction(item: T, reactionKind: OctopusItem.Reaction.Kind) {
        checkAuthenticated(UserAction.Reaction) {
            // Tapping the kind already chosen clears it: kind A, then A again, gives null. Any
            // other kind, or having no current reaction, sets reactionKind.
            val newKind =  when (item.userReaction?.kind) {
                reactionKind -> null
                else -> reactionKind
            }

            val result = setReactionUseCase(item, newKind)

            if (result is OctopusResult.Failure) {
                showError(result)
            }

            // The block always returns true to checkAuthenticated, even when the use case failed
            // and an error was shown.
            true
        }
    }

    /** Opens the profile of the item's author; an item without a known author opens nothing. */
    fun navigateToProfile(item: T) {
        item.author?.let { navigateToProfile(it) }
    }

    open fun onReplyButtonClicked(comment: Comment) {
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ReplyButtonClicked(comment.id))
        }
    }

    protected fun navigateToCommentDetails(
        comment: Comment,
        scrollToLatestReply: Boolean = false,
        scrollToReplyId: String? = null,
        focusReplyInputField: Boolean = false,
    ) {
        // Moderated comments neither emit the event nor navigate.
        if (comment.status is Status.Moderated) {
            return
        }

        // The event is emitted in its own coroutine, so the navigation below does not wait for it.
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.SeeRepliesButtonClicked(comment.id))
        }

        // The third argument is always false here; the other flags come straight from the caller.
        navigateTo(
            OctopusDestination.CommentDetails(
                comment.id,
                scrollToReplyId,
                false,
                scrollToLatestReply,
                focusReplyInputField,
            )
        )
    }
}
