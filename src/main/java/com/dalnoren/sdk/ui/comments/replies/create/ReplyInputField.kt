/*
 * Renders a reply composer for one comment, backed by a view model that Koin supplies per comment.
 * The view model's state flows into both the input field and a terms-consent sheet, and their user
 * actions are routed back to view model methods. Each new draft in that state is also reported to
 * the caller through onDraftChanged.
 */
package com.dalnoren.sdk.ui.comments.replies.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.components.OctopusItemInputField
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.consent.ConsentContribution
import com.dalnoren.sdk.ui.consent.TermsConsentSheet
import com.dalnoren.sdk.test.mock.MockComments
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Both defaults are remembered, so the focus requester and the no-op focus callback stay the same
 * objects across recompositions.
 */
@Composable
fun ReplyInputField(
    comment: Comment,
    onDraftChanged: (Comment.Reply.Draft) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocused: () -> Unit = remember { { } },
) {
    OctopusContent {
        // The context is read here during composition because the image callback runs later,
        // outside composition, where LocalContext cannot be read.
        val context = LocalContext.current
        // Keying by comment id gives each comment its own view model. Recomposing with the same id
        // returns the existing instance, and the comment is passed to the view model's definition
        // when it is created.
        val viewModel = koinViewModel<ReplyInputFieldViewModel>(
            key = "replyInputField_${comment.id}",
        ) { parametersOf(comment) }
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The effect restarts whenever state.item changes by equality, so the caller also receives
        // the initial draft on first composition.
        LaunchedEffect(state.item) {
            onDraftChanged(state.item)
        }
        OctopusItemInputField(
            state = state,
            placeholder = stringResource(R.string.reply_create_text_placeholder),
            onTextChanged = viewModel::updateText,
            onImageUpdated = { viewModel.updateImage(context, it) },
            onFocused = onFocused,
            onSend = viewModel::send,
            onNavigateToTermsOfUse = viewModel::navigateToTermsOfUse,
            onNavigateToPrivacyPolicy = viewModel::navigateToPrivacyPolicy,
            onNavigateToCommunityGuidelines = viewModel::navigateToCommunityGuidelines,
            modifier = modifier,
            requester = focusRequester,
            addPictureIcon = OctopusTheme.icons.content.reply.creation.addPicture(),
            deleteIcon = OctopusTheme.icons.content.reply.creation.deletePicture(),
            sendIcon = OctopusTheme.icons.content.reply.creation.create(),
        )
        // The sheet is shown only while state.showConsentSheet is true, and accepting goes through
        // acceptConsentAndSend rather than send.
        TermsConsentSheet(
            visible = state.showConsentSheet,
            mode = state.termsAcceptanceMode,
            contribution = ConsentContribution.REPLY,
            onAccept = viewModel::acceptConsentAndSend,
            onDismiss = viewModel::dismissConsentSheet,
            onNavigateToTerms = viewModel::navigateToTermsOfUse,
            onNavigateToPrivacy = viewModel::navigateToPrivacyPolicy,
            onNavigateToRules = viewModel::navigateToCommunityGuidelines,
        )
    }
}

/**
 * Renders the field in light and dark themes with a mock comment and a draft callback that does
 * nothing.
 */
@PreviewLightDark
@Composable
private fun ReplyInputFieldPreview() {
    OctopusTheme {
        ReplyInputField(
            comment = MockComments.default,
            onDraftChanged = {},
        )
    }
}
