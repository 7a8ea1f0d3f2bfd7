/*
 * Renders the post creation form: a scrolling area with the author avatar, a topic chip, the text
 * field and an optional media or poll field, then an error list and a bottom bar with add-picture
 * and add-poll buttons and legal links. Every user action is forwarded to a CreatePostViewModel
 * obtained from Koin, and that view model's state flow decides what is shown, enabled or flagged
 * as an error. The composable itself keeps only UI-local state: the text selection, a one-time
 * focus flag and whether the topic sheet is open. The group selection sheet, the terms consent
 * sheet and the unsaved-changes dialog are emitted after the main column. CreatePostForm builds a
 * CreatePostFormContent from its arguments and calls its invoke inside the caller's BoxScope.
 */
package com.dalnoren.sdk.ui.posts.create

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.LocalNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusLinkedText
import com.dalnoren.sdk.ui.components.OctopusMediaField
import com.dalnoren.sdk.ui.components.OctopusSmallOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusTextField
import com.dalnoren.sdk.ui.consent.ConsentContribution
import com.dalnoren.sdk.ui.consent.TermsConsentSheet
import com.dalnoren.sdk.ui.groups.selection.GroupSelectionSheet
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.posts.components.PollField
import com.dalnoren.sdk.ui.profile.current.avatar.CurrentUserAvatar
import com.dalnoren.sdk.ui.utils.rememberImagePicker
import com.dalnoren.sdk.ui.utils.safeImePadding
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Holds the form's inputs as immutable values; its only behaviour is the invoke operator, which
 * turns them into view model parameters and UI.
 */
internal class CreatePostFormContent(
    private val type: Post.Draft.Type,
    private val groupId: String?,
    private val prefilledText: String?,
    private val prefilledImageUri: String?,
    private val prefilledCustomActionLabel: String?,
    private val prefilledCustomActionUrl: String?,
) {
    /**
     * Declared as a BoxScope extension so it must run inside the caller's Box; screenViewModel is
     * used here only by the snackbar host.
     */
    @Composable
    operator fun BoxScope.invoke(
        screenViewModel: OctopusScreenViewModel,
    ) {
        val context = LocalContext.current
        val localFocusManager = LocalFocusManager.current
        val coroutineScope = rememberCoroutineScope()
        // The key combines type and groupId, so each type and group pair gets its own view model
        // instance; the prefill values reach it only through CreatePostParams when Koin builds
        // that instance.
        val viewModel = koinViewModel<CreatePostViewModel>(
            key = "createPost_${type}_$groupId",
            parameters = {
                parametersOf(
                    CreatePostParams(
                        type,
                        groupId,
                        prefilledText,
                        prefilledImageUri,
                        prefilledCustomActionLabel,
                        prefilledCustomActionUrl
                    )
                )
            }
        )
        // Collection follows the lifecycle, so state updates are not collected while the screen is
        // below the started state.
        val viewState by viewModel.state.collectAsStateWithLifecycle()
        val textScrollState = rememberScrollState()
        val textFocusRequester = remember { FocusRequester() }
        // Guards the automatic focus request: onGloballyPositioned runs on every layout pass, and
        // this flag limits the request to the first one.
        val textFocusRequesterInitialized = remember { mutableStateOf(false) }
        val textBringIntoViewRequester = remember { BringIntoViewRequester() }
        // Local mirror of the nullable view state flag; the sheet reads this value so that a null
        // in the view state leaves it unchanged.
        var showTopicSelection by remember { mutableStateOf(false) }

        // Back is intercepted only when there are unsaved changes or a navigation handler supplies
        // onBack; otherwise the system handles it. In both intercepted cases the view model's
        // onBack decides what happens.
        BackHandler(enabled = viewModel.hasUnsavedChanges || LocalNavigationHandler.current?.onBack != null) {
            viewModel.onBack()
        }
        // Runs again whenever the view state flag changes; null is ignored, and when the sheet is
        // opened the focus is cleared first so the text field loses focus before the sheet
        // appears.
        LaunchedEffect(viewState.showTopicSelection) {
            viewState.showTopicSelection?.let { show ->
                if (show) localFocusManager.clearFocus()
                showTopicSelection = show
            }
        }

        val post = viewState.post
        // The picked URI goes straight to the view model together with the context; removing the
        // picture later calls the same method with null.
        val imagePicker = rememberImagePicker { uri ->
            viewModel.updatePicture(context, uri)
        }


        // We need to use a TextFieldValue to be able to track the selection and set the initial cursor to the end of the text
        val textFieldValue = remember(viewState.isLoading) {
            // Rebuilt whenever isLoading flips, so text that arrives after loading starts with its
            // cursor at the end. Example: a loaded text "Hello" gives the selection TextRange(5),
            // a collapsed cursor after the last character.
            mutableStateOf(
                TextFieldValue(
                    text = post.text,
                    selection = TextRange(post.text.length)
                )
            )
        }
        // Keeps the text state up to date when post.text changes from outside of the text field
        LaunchedEffect(post.text) {
            // The comparison protects the user's own edits: onValueChange already stores the new
            // value and sends its text to the view model, so when post.text comes back equal, the
            // existing selection is kept instead of the cursor jumping to the end.
            if (textFieldValue.value.text != post.text) {
                textFieldValue.value = TextFieldValue(
                    text = post.text,
                    selection = TextRange(post.text.length)
                )
            }
        }
        // The outer column applies safeImePadding to all of its content, including the error list
        // and bottom bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeImePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Weighted box: the error list and bottom bar below are measured first, and this box
            // takes the remaining height, so only the form content scrolls.
            Box(modifier = Modifier.weight(1f)) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                        .verticalScroll(textScrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CurrentUserAvatar(Modifier.size(32.dp))
                        // Falls back to the placeholder label when no group is set; the same
                        // string is also the chip's content description.
                        val topicName = post.group?.name
                            ?: stringResource(R.string.post_create_group_selection_button)
                        // The click handler is attached only while the state is editable;
                        // otherwise the chip is inert but still exposed with the value picker
                        // role.
                        Box(
                            modifier = Modifier
                                .minimumInteractiveComponentSize()
                                .clip(RoundedCornerShape(64.dp))
                                .background(OctopusTheme.colorScheme.gray300)
                                .then(
                                    (if (viewState.isEditable) Modifier.clickable {
                                        viewModel.showTopicSelection()
                                    } else Modifier)
                                )
                                .semantics(mergeDescendants = true) {
                                    role = Role.ValuePicker
                                    contentDescription = topicName
                                }
                                .padding(
                                    start = 16.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        ) {
                            // The text and icon are merged into the chip's semantics by
                            // mergeDescendants on the parent box.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically

                            ) {
                                Text(
                                    text = topicName,
                                    color = OctopusTheme.colorScheme.gray900,
                                    style = OctopusTheme.typography.body2.medium
                                )
                                Icon(
                                    painter = OctopusTheme.icons.content.post.creation.topicSelection(),
                                    contentDescription = "Expand topics",
                                    tint = OctopusTheme.colorScheme.gray500,
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    // Each change is stored locally with its selection and its text is also pushed
                    // to the view model; both steps are needed because the local value drives the
                    // field while post.text drives the rest of the form.
                    OctopusTextField(
                        value = textFieldValue.value,
                        onValueChange = { newValue ->
                            textFieldValue.value = newValue
                            viewModel.updateText(newValue.text)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .bringIntoViewRequester(textBringIntoViewRequester)
                            .focusRequester(textFocusRequester)
                            .onGloballyPositioned {
                                // Requests focus on the first layout, once the field is attached,
                                // then sets the flag so later layout passes do not steal focus
                                // back.
                                if (!textFocusRequesterInitialized.value) {
                                    textFocusRequester.requestFocus()
                                    textFocusRequesterInitialized.value = true
                                }
                            },
                        enabled = viewState.isEditable,
                        textStyle = OctopusTheme.typography.body2,
                        placeholder = stringResource(R.string.post_create_text_placeholder),
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                        maxLines = 300,
                        minLines = 2,
                        onTextLayout = { textLayoutResult ->
                            // Retrieve the cursor
                            val cursorRect = textLayoutResult.getCursorRect(textFieldValue.value.selection.start)
                            // Bring the cursor area into view
                            coroutineScope.launch {
                                // Scrolls the vertical column so the cursor stays visible; the
                                // rectangle comes from selection.start in the latest layout, so
                                // typing on the last visible line pulls the following lines into
                                // view.
                                textBringIntoViewRequester.bringIntoView(cursorRect)
                            }
                        },
                        contentPadding = PaddingValues(vertical = 8.dp)
                    )
                    // Shown only when the draft has media; tapping the field passes null to
                    // updatePicture, which is how the picture is removed.
                    post.media?.let { media ->
                        Spacer(Modifier.height(16.dp))
                        OctopusMediaField(
                            media = media,
                            onClick = { viewModel.updatePicture(context, null) },
                            painter = OctopusTheme.icons.content.post.creation.deletePicture(),
                            enabled = viewState.isEditable
                        )
                    }
                    // Shown only when the draft has a poll; per-answer errors come from the view
                    // state and the poll is edited by replacing it through updatePoll.
                    post.poll?.let { poll ->
                        Spacer(Modifier.height(16.dp))
                        PollField(
                            poll = poll,
                            errors = viewState.pollAnswersErrors,
                            onPollChange = { viewModel.updatePoll(it) },
                            modifier = Modifier.fillMaxWidth(),
                            editable = viewState.isEditable,
                            hasText = post.text.isNotEmpty()
                        )
                    }
                    if (post.media == null && post.poll == null) {
                        // Empty area below the text that focuses the text field when tapped
                        val interactionSource = remember { MutableInteractionSource() }
                        // Has no ripple because indication is null, and is hidden from
                        // accessibility because the text field itself is already reachable.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(150.dp)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) {
                                    textFocusRequester.requestFocus()
                                }
                                .semantics { hideFromAccessibility() }
                        )
                    }
                }
                // Aligned to the bottom of the weighted box, so snackbars appear just above the
                // error list and the bottom bar.
                OctopusSnackbarHost(
                    screenViewModel = screenViewModel,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }

            // Messages are collected in a fixed order: topic, text, media, poll, then other, with
            // nulls dropped. Example: only a text error and a poll error give two lines, text
            // first.
            val errors = listOf(
                viewState.topicError?.message,
                viewState.textError?.message,
                viewState.mediaError?.message,
                viewState.pollError?.message,
                viewState.otherError?.message
            ).filterNotNull()

            // The alert divider and the messages appear only when at least one error is present.
            if (errors.isNotEmpty()) {
                HorizontalDivider(color = OctopusTheme.colorScheme.alert)
                errors.forEach { error ->
                    Text(
                        text = error.asString(),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = OctopusTheme.colorScheme.alert,
                        style = OctopusTheme.typography.caption2
                    )
                }
            }

            // Remembered so the same shape serves clip and border: top corners rounded by 32.dp,
            // bottom corners square. The border gradient fades from gray300 at the top to
            // transparent halfway down, so it is visible only along the upper edge.
            val horizontalScrollShape = remember { RoundedCornerShape(32.dp, 32.dp, 0.dp, 0.dp) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(horizontalScrollShape)
                    .border(
                        1.dp,
                        Brush.verticalGradient(
                            0f to OctopusTheme.colorScheme.gray300,
                            0.5f to Color.Transparent
                        ),
                        horizontalScrollShape
                    )
                    .background(OctopusTheme.colorScheme.background)
                    .animateContentSize(),
            ) {
                // The button row appears only without a poll and when at least one button would
                // show. Example: pictures disabled and media present gives false for both parts of
                // the inner condition, so the row is skipped; once a poll exists, neither button
                // is offered.
                if (post.poll == null && (viewState.enablePictures || post.media == null && viewState.enablePolls)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (viewState.enablePictures) {
                            // The lambda is remembered per picker so the button gets the same
                            // callback across recompositions; both buttons are disabled while
                            // sending.
                            OctopusSmallOutlinedButton(
                                onClick = remember(imagePicker) { { imagePicker.launch() } },
                                text = stringResource(R.string.content_create_add_picture),
                                icon = OctopusTheme.icons.content.post.creation.addPicture(),
                                enabled = !viewState.isSending
                            )
                        }
                        if (post.media == null && viewState.enablePolls) {
                            // Adds an empty poll; the resulting non-null post.poll hides this
                            // whole row and shows PollField above.
                            OctopusSmallOutlinedButton(
                                onClick = remember(viewModel) {
                                    { viewModel.updatePoll(Post.Draft.Poll()) }
                                },
                                text = stringResource(R.string.content_create_add_poll),
                                icon = OctopusTheme.icons.content.post.creation.addPoll(),
                                enabled = !viewState.isSending
                            )
                        }
                    }
                }

                // The three handlers are given in the order terms of use, privacy policy,
                // community guidelines; the consent sheet below receives the same three view model
                // methods.
                if (viewState.showCguText) {
                    HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
                    OctopusLinkedText(
                        text = stringResource(R.string.content_create_legal_term_of_use_privacy_policy_community_guidelines),
                        onClicks = listOf(
                            viewModel::navigateToTermsOfUse,
                            viewModel::navigateToPrivacyPolicy,
                            viewModel::navigateToCommunityGuidelines
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(OctopusTheme.colorScheme.background)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = OctopusTheme.colorScheme.gray900,
                        textAlign = TextAlign.Center,
                        style = OctopusTheme.typography.caption2.medium
                    )
                }
            }
        }

        // Visibility comes from the local flag. Dismissing asks the view model to set its flag to
        // false, and the effect near the top then closes the sheet locally.
        GroupSelectionSheet(
            group = post.group,
            visible = showTopicSelection,
            onGroupSelected = { viewModel.updateGroup(it) },
            onDismiss = { viewModel.showTopicSelection(false) }
        )

        // Visibility and acceptance mode come from the view state; accepting calls
        // acceptConsentAndSendPost, and dismissing is left to the view model.
        TermsConsentSheet(
            visible = viewState.showConsentSheet,
            mode = viewState.termsAcceptanceMode,
            contribution = ConsentContribution.POST,
            onAccept = viewModel::acceptConsentAndSendPost,
            onDismiss = viewModel::dismissConsentSheet,
            onNavigateToTerms = viewModel::navigateToTermsOfUse,
            onNavigateToPrivacy = viewModel::navigateToPrivacyPolicy,
            onNavigateToRules = viewModel::navigateToCommunityGuidelines
        )

        // Confirming passes true to the view model and also clears focus; cancelling passes false.
        if (viewState.showUnsavedChangesDialog) {
            OctopusConfirmAlertDialog(
                text = stringResource(R.string.common_cancel_modifications),
                confirmText = stringResource(R.string.common_yes),
                cancelText = stringResource(R.string.common_no),
                onConfirm = { viewModel.dismissUnsavedChangesDialog(true); localFocusManager.clearFocus() },
                onDismiss = { viewModel.dismissUnsavedChangesDialog(false) }
            )
        }
    }

}

/**
 * The creation form for the given type, group and prefill, inside the screen's content box.
 */
@Composable
internal fun BoxScope.CreatePostForm(
    screenViewModel: OctopusScreenViewModel,
    type: Post.Draft.Type,
    groupId: String?,
    prefilledText: String?,
    prefilledImageUri: String?,
    prefilledCustomActionLabel: String?,
    prefilledCustomActionUrl: String?,
) {
    // with makes the new CreatePostFormContent a receiver alongside the caller's BoxScope, which
    // invoke needs because it is a member extension on BoxScope. A fresh holder is built on each
    // call and carries only the passed values.
    with(
        CreatePostFormContent(
            type,
            groupId,
            prefilledText,
            prefilledImageUri,
            prefilledCustomActionLabel,
            prefilledCustomActionUrl,
        )
    ) { invoke(screenViewModel) }
}
