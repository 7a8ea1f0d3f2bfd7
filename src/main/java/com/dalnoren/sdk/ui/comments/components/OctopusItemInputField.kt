/*
 * Renders a composer that sits at the bottom of the screen and edits one draft item of type T. It
 * has a multiline text field, an optional attach-picture button with a preview of the attached
 * media, inline error captions, a send button and an optional legal footer. Edits live locally in
 * a TextFieldValue and only the text is forwarded through onTextChanged. An effect copies later
 * changes of state.item.text back into the field. The field's focus and two keyboard-visibility
 * signals are combined to decide when onFocused is called. Three previews render the composer with
 * mock comment drafts.
 */
package com.dalnoren.sdk.ui.comments.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem.Draft
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusFilledIconButton
import com.dalnoren.sdk.ui.components.OctopusLinkedText
import com.dalnoren.sdk.ui.components.OctopusMediaField
import com.dalnoren.sdk.ui.components.OctopusOutlinedIconButton
import com.dalnoren.sdk.ui.components.OctopusOutlinedTextFieldDefaults
import com.dalnoren.sdk.ui.components.OctopusTextField
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.utils.onKeyboardVisibilityChanged
import com.dalnoren.sdk.ui.utils.rememberImagePicker

/**
 * All content is driven by the given UiState and every user action goes out through a callback.
 * The requester defaults to a remembered FocusRequester that is attached to the text field, so a
 * caller can pass its own requester to focus the field from outside. The icon painters default to
 * theme icons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun <T : Draft> OctopusItemInputField(
    state: OctopusItemInputFieldViewModel.UiState<T>,
    placeholder: String,
    onTextChanged: (String) -> Unit,
    onImageUpdated: (Uri?) -> Unit,
    onFocused: () -> Unit,
    onSend: () -> Unit,
    onNavigateToTermsOfUse: () -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToCommunityGuidelines: () -> Unit,
    modifier: Modifier = Modifier,
    requester: FocusRequester = remember { FocusRequester() },
    addPictureIcon: Painter = OctopusTheme.icons.content.comment.creation.addPicture(),
    deleteIcon: Painter = OctopusTheme.icons.content.delete(),
    sendIcon: Painter = OctopusTheme.icons.content.comment.creation.create(),
) {
    // Read once per composition and used only when send is tapped.
    val haptic = LocalHapticFeedback.current

    // Remembered with no keys, so this is built only on first composition, with the caret placed
    // at the end of the text. For example, the text "Hi" gives TextRange(2), a caret after the
    // last character. Later changes from outside arrive only through the effect below.
    var textFieldValue by remember {
        mutableStateOf(
            value = TextFieldValue(
                text = state.item.text,
                selection = TextRange(state.item.text.length),
            ),
        )
    }
    // Written by onFocusChanged on the text field. It selects the border and container colours and
    // gates onFocused.
    var isFocused by remember { mutableStateOf(false) }
    // Set by the onKeyboardVisibilityChanged modifier on the outer Column.
    var keyboardWasVisible by remember { mutableStateOf(false) }
    val isImeVisible = WindowInsets.isImeVisible
    // Keyed on both inputs, so it is recomputed whenever either changes, and it is true only when
    // both are true. For example, keyboardWasVisible true with IME insets not yet visible gives
    // false.
    var isKeyboardVisibleAndOpened by remember(keyboardWasVisible, isImeVisible) { mutableStateOf(keyboardWasVisible && isImeVisible) }

    // Launching the picker reports the chosen Uri through onImageUpdated.
    val picker = rememberImagePicker(onImageUpdated)

    // Restarts whenever the state text changes. When the change came from typing, onValueChange
    // has already stored the same text, the comparison fails and the local selection is left as it
    // is. Only a change made outside the field, such as clearing after a send, is copied in. The
    // copy keeps the current selection.
    LaunchedEffect(state.item.text) {
        if (
            textFieldValue.text != state.item.text
        ) {
            textFieldValue = textFieldValue.copy(text = state.item.text)
        }
    }

    // Runs when either key changes. It calls onFocused only when the field is focused and the
    // keyboard is open. A change back to false calls nothing.
    LaunchedEffect(isFocused, isKeyboardVisibleAndOpened) {
        if (isFocused && isKeyboardVisibleAndOpened) {
            onFocused()
        }
    }

    // Only the top corners are rounded, which suits a panel attached to the bottom edge. The shape
    // is remembered so that clip and border share one instance.
    val shape = remember { RoundedCornerShape(32.dp, 32.dp, 0.dp, 0.dp) }

    // Clipping comes before background and border so both follow the rounded top. The gradient
    // brush runs from gray300 at the top to transparent halfway down, so the border fades out over
    // the lower half. verticalScroll lets the content scroll when it is taller than the space it
    // is given.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(OctopusTheme.colorScheme.background)
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    0f to OctopusTheme.colorScheme.gray300,
                    0.5f to Color.Transparent,
                ),
                shape = shape,
            )
            .verticalScroll(rememberScrollState())
            .onKeyboardVisibilityChanged { keyboardWasVisible = it },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bottom alignment keeps both icon buttons level with the last line while the text field
        // grows to as many as seven lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The attach button is shown only when pictures are enabled, and it is disabled while
            // the draft is not editable.
            if (state.enablePictures) {
                OctopusOutlinedIconButton(
                    icon = addPictureIcon,
                    contentDescription = stringResource(R.string.accessibility_content_add_picture),
                    onClick = { picker.launch() },
                    modifier = Modifier.size(40.dp),
                    enabled = state.isEditable,
                )
            }
            // weight(1f) gives the text area all the width left between the buttons.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                val borderColors = OctopusOutlinedTextFieldDefaults.borderColors()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = when {
                                // The order sets priority: disabled beats focused, which beats
                                // error. A focused field that has errors still shows the focused
                                // border, and the error colour appears only once focus leaves.
                                !state.isEditable -> borderColors.disabledColor
                                isFocused -> borderColors.focusedColor
                                state.hasErrors -> borderColors.errorColor
                                else -> borderColors.unfocusedColor
                            },
                            shape = RoundedCornerShape(8.dp),
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            with(OctopusOutlinedTextFieldDefaults.colors()) {
                                when {
                                    // Uses the same priority order as the border, so border and
                                    // container colours always describe the same state.
                                    !state.isEditable -> disabledContainerColor
                                    isFocused -> focusedContainerColor
                                    state.hasErrors -> errorContainerColor
                                    else -> unfocusedContainerColor
                                }
                            },
                        ),
                ) {
                    // The full value, including selection, is kept locally so the caret survives
                    // recomposition, and only the plain text goes to the caller.
                    OctopusTextField(
                        value = textFieldValue,
                        onValueChange = {
                            textFieldValue = it
                            onTextChanged(it.text)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(requester)
                            .onFocusChanged { isFocused = it.isFocused },
                        enabled = state.isEditable,
                        isError = state.hasErrors,
                        textStyle = OctopusTheme.typography.body2,
                        placeholder = placeholder,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                        ),
                        singleLine = false,
                        maxLines = 7,
                        minLines = 1,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    )
                    // The attached media is drawn inside the bordered box below the text, with
                    // height capped at 150dp. Tapping it calls onImageUpdated(null), which asks
                    // the caller to remove the media.
                    if (state.item.media != null) {
                        OctopusMediaField(
                            media = state.item.media!!,
                            onClick = { onImageUpdated(null) },
                            modifier = Modifier
                                .heightIn(max = 150.dp)
                                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                            painter = deleteIcon,
                            enabled = state.isEditable,
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                }

                // Collects up to three messages in a fixed order: text error, media error, then
                // server errors. Missing ones are dropped, so an error-free state yields an empty
                // list.
                val errors = listOfNotNull(
                    state.textError?.message?.asString(),
                    state.mediaError?.message?.asString(),
                    state.serverErrors?.asString(),
                )

                if (errors.isNotEmpty()) {
                    // Each message gets its own caption line in the alert colour.
                    errors.forEach {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = 4.dp),
                            color = OctopusTheme.colorScheme.alert,
                            style = OctopusTheme.typography.caption2,
                        )
                    }
                }
            }

            // Haptic feedback is played before onSend. Whether the button is enabled depends only
            // on canSend, not on isEditable, and isSending switches it to its loading look.
            OctopusFilledIconButton(
                icon = sendIcon,
                contentDescription = stringResource(R.string.accessibility_content_send),
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onSend()
                },
                modifier = Modifier.size(40.dp),
                enabled = state.canSend,
                loading = state.isSending,
            )
        }

        // The divider and legal text are shown only when showCguText is set. The three navigation
        // callbacks are passed in the order terms of use, privacy policy, community guidelines.
        if (state.showCguText) {
            HorizontalDivider(
                color = OctopusTheme.colorScheme.gray300,
            )

            OctopusLinkedText(
                text = stringResource(R.string.content_create_legal_term_of_use_privacy_policy_community_guidelines),
                onClicks = listOf(onNavigateToTermsOfUse, onNavigateToPrivacyPolicy, onNavigateToCommunityGuidelines),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(OctopusTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = OctopusTheme.colorScheme.gray900,
                textAlign = TextAlign.Center,
                style = OctopusTheme.typography.caption2.medium,
            )
        }
    }
}

/**
 * Empty draft with pictures enabled. Every other UiState field keeps its default.
 */
@Preview
@Composable
private fun OctopusItemInputFieldEmptyPreview() {
    OctopusTheme {
        OctopusItemInputField(
            state =
            OctopusItemInputFieldViewModel.UiState<Comment.Draft>(
                item = Comment.Draft(
                    MockPosts.default,
                    text = "",
                ),
                enablePictures = true,
            ),
            onTextChanged = {},
            onImageUpdated = {},
            onSend = {},
            onFocused = {},
            onNavigateToTermsOfUse = {},
            onNavigateToPrivacyPolicy = {},
            onNavigateToCommunityGuidelines = {},
            placeholder = "Write a comment",
        )
    }
}

/**
 * A single short line, showing the field at its minimum height with text.
 */
@Preview
@Composable
private fun OctopusItemInputFieldShortTextPreview() {
    OctopusTheme {
        OctopusItemInputField(
            state =
            OctopusItemInputFieldViewModel.UiState<Comment.Draft>(
                item = Comment.Draft(
                    MockPosts.default,
                    text = "This is a short text",
                ),
                enablePictures = true,
            ),
            onTextChanged = {},
            onImageUpdated = {},
            onSend = {},
            onFocused = {},
            onNavigateToTermsOfUse = {},
            onNavigateToPrivacyPolicy = {},
            onNavigateToCommunityGuidelines = {},
            placeholder = "Write a comment",
        )
    }
}

/**
 * Long text that wraps over several lines, showing how the field grows toward its seven-line
 * limit.
 */
@Preview
@Composable
private fun OctopusItemInputFieldMultilinePreview() {
    OctopusTheme {
        OctopusItemInputField(
            state =
            OctopusItemInputFieldViewModel.UiState<Comment.Draft>(
                item = Comment.Draft(
                    MockPosts.default,
                    text = "This a very long text lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                ),
                enablePictures = true,
            ),
            onTextChanged = {},
            onImageUpdated = {},
            onSend = {},
            onFocused = {},
            onNavigateToTermsOfUse = {},
            onNavigateToPrivacyPolicy = {},
            onNavigateToCommunityGuidelines = {},
            placeholder = "Write a comment",
        )
    }
}
