/*
 * Holds the editing state of a draft comment- or reply-like item and sends it through a supplied
 * suspend function. The constructor seeds one state flow with the initial draft, and two
 * collectors keep its terms-acceptance and picture flags in step with the current user profile and
 * community config. Subclasses change text and image, while send() checks in order: sendability,
 * the consent sheet, CGU acceptance, and finally the item send. The consent sheet flag and a
 * per-instance consent flag connect send() with the two sheet callbacks.
 */
package com.dalnoren.sdk.ui.comments.components

import android.content.Context
import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getErrorMessage
import com.dalnoren.sdk.ui.common.getErrorText
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.validation.PictureValidationError
import com.dalnoren.sdk.ui.common.validation.TextValidationError
import com.dalnoren.sdk.ui.common.validation.ValidationError
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.consent.shouldPresentConsentSheet

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal abstract class OctopusItemInputFieldViewModel<
    Item : OctopusItem,
    DraftItem : OctopusItem.Draft,
    >(
    commonParameters: OctopusViewModel.CommonParameters,
    private val userAction: OctopusViewModel.UserAction,
    private val draftItem: DraftItem,
    private val sendItem: suspend (DraftItem) -> OctopusResult<*, *>,
) : OctopusViewModel(commonParameters) {

    /** True once the user has acknowledged the explicit consent sheet in this view model's lifetime. */
    private var consentGivenThisSession: Boolean = false

    /**
     * Subclasses write here directly; the public state only exposes it read-only.
     */
    protected val _state = MutableStateFlow(UiState(draftItem))
    val state: StateFlow<UiState<DraftItem>> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            currentUserProfile
                .collectLatest { currentUser ->
                    val hasNotAcceptedCgu = if (currentUser == null) false else !currentUser.hasAcceptedCgu
                    // A null user counts as accepted: hasNotAcceptedCgu becomes false, so
                    // hasAcceptedCgu is stored as true.
                    _state.update { it.copy(hasAcceptedCgu = !hasNotAcceptedCgu) }
                }
        }
        viewModelScope.launch {
            // A null config is skipped, so earlier picture and terms values stay in place.
            communityConfig.collectLatest { config ->
                if (config == null) return@collectLatest
                // Comment and Reply read their own content options; any other action allows
                // pictures.
                val enablePictures = when (userAction) {
                    OctopusViewModel.UserAction.Comment -> config.contentOptions.comment.enablePictures
                    OctopusViewModel.UserAction.Reply -> config.contentOptions.reply.enablePictures
                    else -> true
                }
                _state.update { state ->
                    state.copy(
                        enablePictures = enablePictures,
                        termsAcceptanceMode = config.termsAcceptanceMode,
                    )
                }
            }
        }
    }

    abstract fun updateText(text: String)

    abstract fun updateImage(context: Context, localUri: Uri?)

    fun send() {
        // Works on a snapshot of the state taken when the lambda runs, so the item sent is the one
        // that passed canSend, even if later edits change the state.
        checkAuthenticated(userAction) { profile ->
            val state = _state.value.takeIf { it.canSend } ?: return@checkAuthenticated false

            // Show the consent sheet instead of sending when the terms gate requires it.
            if (shouldPresentConsentSheet(state.termsAcceptanceMode, profile.hasAcceptedCgu, consentGivenThisSession)) {
                // Nothing is sent here, and isSending stays false; acceptConsentAndSend() or
                // dismissConsentSheet() must clear the flag.
                _state.update { it.copy(showConsentSheet = true) }
                return@checkAuthenticated false
            }

            // Old server errors are cleared before each attempt, so only the latest failure is
            // shown.
            _state.update { it.copy(isSending = true, serverErrors = null) }

            // CGU acceptance is requested before the item is sent; if it fails, isSending is reset
            // and the item is not sent.
            if (!profile.hasAcceptedCgu) {
                when (val result = acceptCgu(profile)) {
                    is OctopusResult.Success -> Unit
                    is OctopusResult.Failure -> {
                        _state.update { it.copy(isSending = false) }
                        showError(result)
                        return@checkAuthenticated true
                    }
                }
            }
            // On success the item goes back to the constructor's draftItem, which empties the
            // field.
            when (val result = sendItem(state.item)) {
                is OctopusResult.Success -> _state.update { it.copy(item = draftItem, isSending = false) }
                is OctopusResult.Failure.InvalidArguments -> {
                    _state.update { it.copy(isSending = false, serverErrors = result.getErrorText()) }
                    // Only rate-limit errors raise an alert dialog, while all invalid-argument
                    // errors go into serverErrors.
                    val firstError = result.errors.filterIsInstance<OctopusItem.RateLimitExceedError>()
                        .getErrorMessage()?.let { ValidationError(it) }
                    firstError?.message?.let { showAlertDialog(it) }
                }
                is OctopusResult.Failure -> {
                    _state.update { it.copy(isSending = false) }
                    showError(result)
                }
            }
            true
        }
    }

    /** The explicit consent sheet was acknowledged: remember it and send once. */
    fun acceptConsentAndSend() {
        // Set before send() so the consent check inside it gets true for the rest of this view
        // model's life.
        consentGivenThisSession = true
        _state.update { it.copy(showConsentSheet = false) }
        send()
    }

    /** The explicit consent sheet was declined/dismissed: post nothing. */
    fun dismissConsentSheet() {
        _state.update { it.copy(showConsentSheet = false) }
    }

    data class UiState<DraftItem : OctopusItem.Draft>(
        val item: DraftItem,

        val hasAcceptedCgu: Boolean = false,

        val isSending: Boolean = false,

        val textError: TextValidationError? = null,
        val mediaError: PictureValidationError? = null,

        val serverErrors: UiText? = null,

        val enablePictures: Boolean = true,

        /**
         * Drives the CGU footer mode: explicit consent suppresses the passive
         * CGU notice.
         */
        val termsAcceptanceMode: CommunityConfig.TermsAcceptanceMode =
            CommunityConfig.TermsAcceptanceMode.IMPLICIT,

        /** Whether the explicit consent sheet is currently presented. */
        val showConsentSheet: Boolean = false,
    ) {
        val isEditable = !isSending
        val hasErrors = textError != null || mediaError != null || serverErrors != null
        /**
         * serverErrors do not block sending. A failed attempt can be retried without changing the
         * item.
         */
        val canSend = !isSending && textError == null && mediaError == null && item.hasContent
        /**
         * For example, in IMPLICIT mode with a user who has not accepted and a sendable item, the
         * notice shows; explicit mode always hides it.
         */
        val showCguText = !termsAcceptanceMode.isExplicit && !hasAcceptedCgu && canSend
    }
}
