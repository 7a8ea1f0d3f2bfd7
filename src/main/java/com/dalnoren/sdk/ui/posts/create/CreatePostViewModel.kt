/*
 * Backs the post-creation screen by holding a UiState in a StateFlow that the UI observes and
 * mutates through public calls. The state starts from a draft built from the prefill params, and
 * each text, picture or poll change is validated into a per-field error as it happens. sendPost
 * chains local validation, topic selection, authentication, the consent sheet and terms
 * acceptance, then the send use case, mapping any server field errors back into the state. The
 * init block feeds the user profile, community config and an optional preset group into the same
 * state. Unsaved changes are judged against initialDraft, which the image prefill and the poll
 * gate both adjust.
 */
package com.dalnoren.sdk.ui.posts.create

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Stable
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getErrorMessage
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.validation.TextValidationError
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import com.dalnoren.sdk.ui.common.validation.ValidationError
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.consent.shouldPresentConsentSheet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Keep
internal class CreatePostViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val sendPostUseCase: SendPostUseCase,
    private val validateText: ValidateText,
    private val validateImage: ValidateImage,
    private val groupRepository: GroupRepository,
    params: CreatePostParams,
) : OctopusViewModel(commonParameters) {

    /**
     * Immutable snapshot of the screen; every change goes through _state.update with copy, so the
     * derived flags below are recomputed on each new instance.
     */
    @Stable
    data class UiState(
        val post: Post.Draft,
        val isLoading: Boolean = false,
        val isSending: Boolean = false,
        val hasAcceptedCgu: Boolean = false,
        val showTopicSelection: Boolean = false,
        val topicError: ValidationError? = null,
        val textError: ValidationError? = null,
        val mediaError: ValidationError? = null,
        val pollError: ValidationError? = null,
        val pollAnswersErrors: Map<Post.Draft.Poll.Answer, ValidationError?> = emptyMap(),
        val otherError: ValidationError? = null,
        val showUnsavedChangesDialog: Boolean = false,
        val enablePictures: Boolean = true,
        val enablePolls: Boolean = true,
        val termsAcceptanceMode: CommunityConfig.TermsAcceptanceMode = CommunityConfig.TermsAcceptanceMode.IMPLICIT,
        val showConsentSheet: Boolean = false,
    ) {
        val isEditable = !isLoading && !isSending
        /**
         * Uses the untrimmed text, so whitespace alone passes this check; an empty
         * pollAnswersErrors map counts as all answers valid.
         */
        val canSend = isEditable &&
                post.text.isNotEmpty() &&
                topicError == null &&
                textError == null &&
                mediaError == null &&
                pollError == null &&
                pollAnswersErrors.values.all { it == null }

        /**
         * Shown only in implicit acceptance mode, for a user who has not accepted yet, once the
         * post could actually be sent.
         */
        val showCguText = !termsAcceptanceMode.isExplicit && !hasAcceptedCgu && canSend
    }

    // Private state
    private val type = params.type
    private val groupId = params.groupId
    private val prefilledText = params.prefilledText
    private val prefilledImageUri = params.prefilledImageUri
    private val prefilledCustomActionLabel = params.prefilledCustomActionLabel
    private val prefilledCustomActionUrl = params.prefilledCustomActionUrl
    /**
     * A var because a prefilled image and the poll gate later fold their changes into it. The
     * custom action is set only when both label and URL are present.
     */
    private var initialDraft = Post.Draft(type).let {
        if (prefilledText != null) it.copy(text = prefilledText) else it
    }.let {
        if (prefilledCustomActionLabel != null && prefilledCustomActionUrl != null) {
            it.copy(customAction = Post.Draft.CustomAction(prefilledCustomActionLabel, prefilledCustomActionUrl))
        } else it
    }
    /**
     * False until the first sendPost, so TooShort errors stay hidden while the user is still
     * typing.
     */
    private var showTooShortTextError: Boolean = false

    /**
     * True if text or image is prefilled, or both custom action parts are; a label without a URL
     * alone leaves it false and the source stays USER.
     */
    private val isPrefilledFromClient = !(prefilledText == null && prefilledImageUri == null && (prefilledCustomActionLabel == null || prefilledCustomActionUrl == null))
    private val creationSource = if (isPrefilledFromClient) CreationSource.PREFILLED_FROM_CLIENT else CreationSource.USER

    private val _state = MutableStateFlow(UiState(initialDraft))
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Set by showTopicSelection and run by updateGroup; sendPost uses it to resume after the user
     * picks a topic.
     */
    private var onGroupSelected: ((OctopusGroup) -> Unit)? = null

    private var imagePrefillConsumed = false

    private var consentGivenThisSession = false

    @VisibleForTesting
    internal var pollGateApplied = false

    // Public interface
    fun applyPrefilledImage(context: Context) {
        // The flag is set before the other checks, so a second call returns at once even when
        // there was nothing to prefill.
        if (imagePrefillConsumed) return
        imagePrefillConsumed = true
        // Only prefill if we have a value and post.media has not been populated yet.
        val uri = prefilledImageUri ?: return
        // Media the user has already chosen wins over the prefilled image.
        if (state.value.post.media != null) return
        viewModelScope.launch {
            val uri = Uri.parse(uri)
            val media = Media.Image(context, uri)
            // Image dimensions are validated only when known; null dimensions leave mediaError
            // null.
            val error = media.dimensions?.let { validateImage(it) }
            _state.update { it.copy(
                post = it.post.copy(media = media),
                mediaError = error
            ) }
            // The prefilled image belongs to the initial draft, so it doesn't count as an unsaved change.
            initialDraft = initialDraft.copy(media = media)
        }
    }

    /**
     * Re-validated against the current poll, because a poll switches the allowed length range.
     */
    fun updateText(text: String) {
        _state.update { it.copy(
            post = it.post.copy(text = text),
            textError = validateText(text, it.post.poll)
        ) }
    }

    /**
     * Picking a topic closes the selector and clears any server topic error before the stored
     * callback runs, so a resumed sendPost sees the group.
     */
    fun updateGroup(group: OctopusGroup) {
        _state.update { it.copy(
            post = it.post.copy(group = group),
            showTopicSelection = false,
            topicError = null
        ) }
        // The callback is not cleared here; it stays until showTopicSelection is called again.
        onGroupSelected?.invoke(group)
    }

    /**
     * A null localUri removes the picture and clears mediaError.
     */
    fun updatePicture(context: Context, localUri: Uri?) {
        viewModelScope.launch {
            _state.update {
                val media = localUri?.let { Media.Image(context, localUri) }
                val draft = it.post.copy(media = media)
                val error = media?.dimensions?.let { dim -> validateImage(dim) }
                it.copy(post = draft, mediaError = error)
            }
        }
    }

    /**
     * Adding or removing a poll re-checks the post text under the other length range and drops the
     * server pollError. Each answer is trimmed and checked against its own range; a null poll
     * yields an empty map.
     */
    fun updatePoll(poll: Post.Draft.Poll?) {
        _state.update {
            val draft = it.post.copy(poll = poll)
            val textError = validateText(it.post.text, draft.poll)
            it.copy(
                post = draft,
                textError = textError,
                pollError = null,
                pollAnswersErrors = poll?.answers?.associateWith { answer -> validateText(answer.text.trim(), Post.Draft.Poll.Answer.TEXT_LENGTH_RANGE) } ?: emptyMap()
            )
        }
    }

    fun sendPost() {
        val draft = state.value.post
        // Set before validation so a too-short text now produces an error; after this, typing
        // keeps showing it.
        showTooShortTextError = true // update text error condition once it has been validated once
        // For example, empty text yields TooShort here, so the error is shown and nothing is sent.
        validateText(draft.text, draft.poll)?.let { error ->
            _state.update { it.copy(textError = error) }
            return
        }
        if (draft.group == null) {
            // Without a topic, the selector opens with sendPost as its callback, so choosing a
            // topic retries the send.
            showTopicSelection { sendPost() }
            return
        }

        // The block returns false only when it stops for the consent sheet, and true on every
        // other path.
        checkAuthenticated(UserAction.Post) { user ->
            if (shouldPresentConsentSheet(
                    mode = state.value.termsAcceptanceMode,
                    hasAcceptedCgu = user.hasAcceptedCgu,
                    consentGivenThisSession = consentGivenThisSession,
                )
            ) {
                _state.update { it.copy(showConsentSheet = true) }
                return@checkAuthenticated false
            }
            // isSending makes isEditable and canSend false until a failure resets it.
            _state.update { it.copy(isSending = true) }
            // Terms are accepted before the post is sent; if acceptance fails, the send stops and
            // the error is shown.
            if (!user.hasAcceptedCgu) {
                when (val result = acceptCgu(user)) {
                    is OctopusResult.Success -> {
                        // continue sending post
                    }
                    is OctopusResult.Failure -> {
                        _state.update { it.copy(isSending = false) }
                        showError(result)
                        return@checkAuthenticated true
                    }
                }
            }
            // Sends the current state's draft rather than the earlier snapshot, so edits made
            // while awaiting auth or CGU are included.
            when (val result = sendPostUseCase(state.value.post, creationSource)) {
                is OctopusResult.Success -> {
                    navigateUp()
                }
                is OctopusResult.Failure.InvalidArguments -> {
                    // Server validation errors are split by kind. Each field is overwritten with
                    // the combined message or null, which also clears server errors left from a
                    // previous attempt.
                    val groupError = result.errors.filterIsInstance<PostCreationError.GroupError>()
                    val textError = result.errors.filterIsInstance<PostCreationError.TextError>()
                    val mediaError = result.errors.filterIsInstance<PostCreationError.FileError>()
                    val pollError = result.errors.filterIsInstance<PostCreationError.PollError>()
                    val otherError = result.errors.filterIsInstance<PostCreationError.OtherError>()
                    _state.update { it.copy(
                        isSending = false,
                        topicError = getErrorMessage(groupError)?.let { ValidationError(it) },
                        textError = getErrorMessage(textError)?.let { ValidationError(it) },
                        mediaError = getErrorMessage(mediaError)?.let { ValidationError(it) },
                        pollError = getErrorMessage(pollError)?.let { ValidationError(it) },
                        otherError = getErrorMessage(otherError)?.let { ValidationError(it) },
                    ) }
                    // A rate-limit error is shown as an alert dialog instead of a field error.
                    val publicationRateLimitError = result.errors.filterIsInstance<PostCreationError.PublicationRateLimitExceeded>()
                    getErrorMessage(publicationRateLimitError)?.let { ValidationError(it) }?.message?.let { showAlertDialog(it) }
                }
                is OctopusResult.Failure -> {
                    _state.update { it.copy(isSending = false) }
                    showError(result)
                }
            }
            return@checkAuthenticated true
        }
    }

    // Called when the user accepts the terms on the consent sheet: consent is remembered for
    // this session so the sheet isn't presented again, then the post is sent.
    fun acceptConsentAndSendPost() {
        // The flag is set and the sheet hidden before re-entering sendPost, so the second pass can
        // go past the consent check.
        consentGivenThisSession = true
        _state.update { it.copy(showConsentSheet = false) }
        sendPost()
    }

    fun dismissConsentSheet() {
        _state.update { it.copy(showConsentSheet = false) }
    }

    fun onBack() {
        // forcedBack comes from the base view model; when it is set, or nothing changed, the
        // screen closes without asking.
        if (!forcedBack && (hasUnsavedChanges)) {
            _state.update { it.copy(showUnsavedChangesDialog = true) }
        } else {
            navigateUp()
        }
    }

    /**
     * The callback is replaced on every call, so calling with defaults drops any pending
     * resume-send.
     */
    fun showTopicSelection(show: Boolean = true, onSelected: ((OctopusGroup) -> Unit)? = null) {
        onGroupSelected = onSelected
        _state.update { it.copy(showTopicSelection = show) }
    }

    /**
     * Closes the dialog and leaves the screen only if the user chose to discard.
     */
    fun dismissUnsavedChangesDialog(navigateUp: Boolean) {
        _state.update { it.copy(showUnsavedChangesDialog = false) }
        if (navigateUp) {
            navigateUp()
        }
    }

    // Private methods
    private fun validateText(text: String, poll: Post.Draft.Poll?): ValidationError? =
        validateText(
            text = text.trim(),
            lengthRange = poll?.let { Post.Draft.Poll.TEXT_LENGTH_RANGE } ?: Post.Draft.TEXT_LENGTH_RANGE,
            tooShortMessage = { _, minLength ->
                UiText.StringResource(R.string.post_create_error_text_too_short, listOf(minLength))
            }
        )?.let {
            // A TooShort result is discarded until showTooShortTextError is set; other errors,
            // such as too long, always surface.
            if (it is TextValidationError.TooShort && !showTooShortTextError) null
            else it
        }

    /**
     * Uses data class equality, so typing text and deleting it back to the initial value reports
     * no unsaved changes.
     */
    internal val hasUnsavedChanges : Boolean
        get() = _state.value.post != this.initialDraft

    init {
        viewModelScope.launch {
            // A missing profile counts as accepted, which keeps showCguText false.
            currentUserProfile.collectLatest { user ->
                _state.update { it.copy(
                    hasAcceptedCgu = user?.hasAcceptedCgu ?: true
                ) }
            }
        }
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.CreatePost)
        }
        viewModelScope.launch {
            communityConfig.collectLatest {
                // Nothing is applied until a config is available.
                if (it == null) return@collectLatest
                _state.update { state -> state.copy(
                    termsAcceptanceMode = it.termsAcceptanceMode,
                ) }
                _state.update { state -> state.copy(
                    enablePictures = it.contentOptions.post.enablePictures,
                    enablePolls = it.contentOptions.post.enablePolls,
                ) }
                // Applied once, on the first config. If polls are disabled, a prefilled poll is
                // removed from both initialDraft and the state, so the removal does not count as
                // an unsaved change.
                if (!pollGateApplied) {
                    pollGateApplied = true
                    if (!it.contentOptions.post.enablePolls && _state.value.post.poll != null) {
                        this@CreatePostViewModel.initialDraft = initialDraft.copy(poll = null)
                        _state.update { state -> state.copy(post = state.post.copy(poll = null)) }
                    }
                }
            }
        }
        // The preset group is applied only while the draft has no group, and only if it is
        // accessible and allows new children. Because collection continues, a later emission can
        // still set it.
        groupId?.let {
            viewModelScope.launch {
                groupRepository.getGroupFlow(it).collect { group ->
                    if (group != null && state.value.post.group == null) {
                        if (group.canAccess && group.canCreateChildren) {
                            updateGroup(group)
                        }
                    }
                }
            }
        }
    }
}
