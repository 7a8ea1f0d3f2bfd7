package com.dalnoren.sdk.ui.comments.create

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.components.OctopusItemInputField
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.consent.ConsentContribution
import com.dalnoren.sdk.ui.consent.TermsConsentSheet
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * User input usable as a comment or reply to a comment via a [Comment.Draft].
 *
 * This [composable] depends on [OctopusTheme].
 * To get styled correctly, it should only be displayed within a [OctopusTheme].
 *
 * @param post Post associated to the comment
 * @param onDraftChanged Will be notified every time the comment draft changes
 * @param modifier Modifier to apply to the underlying layout
 * @param focusRequester A focus requester to bring the focus to this [CommentInputField].
 * In order to apply it, use a [FocusRequester.requestFocus]
 * @param onFocused Will be notified when the input field gets focused
 *
 */
@Composable
fun CommentInputField(
    post: Post,
    onDraftChanged: (Comment.Draft?) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocused: () -> Unit = {},
) {
    OctopusContent {
        // Captured for updateImage; the image lambda is keyed on it so a new context is not
        // missed.
        val context = LocalContext.current
        // Create viewModel (or retrieve previously created) for the given `post`
        val viewModel = koinViewModel<CommentInputFieldViewModel>(
            key = "commentInputField_${post.id}",
            parameters = { parametersOf(post) },
        )
        // Collection pauses while the lifecycle is below STARTED, so the draft stops updating when
        // the screen is in the background.
        val state = viewModel.state.collectAsStateWithLifecycle()
        // Keep track of the currently modified draft value, so that it can be notified to [onDraftChanged]
        val currentDraftValue = state.value.item
        // Notify [onDraftChanged] each time the draft item changes
        LaunchedEffect(currentDraftValue) {
            // Runs on first composition too, so the initial draft (possibly null) is reported;
            // later calls happen only when the item stops being equal to the previous one.
            onDraftChanged(state.value.item)
        }
        // Callbacks are remembered per view model so each recomposition passes the same lambda
        // instances instead of new ones.
        OctopusItemInputField(
            state = state.value,
            placeholder = stringResource(id = R.string.comment_create_text_placeholder),
            onTextChanged = remember(viewModel) {
                { text: String -> viewModel.updateText(text) }
            },
            onImageUpdated = remember(viewModel, context) {
                { uri: Uri? -> viewModel.updateImage(context, uri) }
            },
            onFocused = onFocused,
            onSend = remember(viewModel) { viewModel::send },
            onNavigateToTermsOfUse = remember(viewModel) { viewModel::navigateToTermsOfUse },
            onNavigateToPrivacyPolicy = remember(viewModel) { viewModel::navigateToPrivacyPolicy },
            onNavigateToCommunityGuidelines = remember(viewModel) { viewModel::navigateToCommunityGuidelines },
            modifier = modifier,
            requester = focusRequester,
            addPictureIcon = OctopusTheme.icons.content.comment.creation.addPicture(),
            deleteIcon = OctopusTheme.icons.content.comment.creation.deletePicture(),
            sendIcon = OctopusTheme.icons.content.comment.creation.create(),
        )
        // Visibility comes only from the view model state; accepting goes through
        // acceptConsentAndSend rather than send.
        TermsConsentSheet(
            visible = state.value.showConsentSheet,
            mode = state.value.termsAcceptanceMode,
            contribution = ConsentContribution.COMMENT,
            onAccept = remember(viewModel) { viewModel::acceptConsentAndSend },
            onDismiss = remember(viewModel) { viewModel::dismissConsentSheet },
            onNavigateToTerms = remember(viewModel) { viewModel::navigateToTermsOfUse },
            onNavigateToPrivacy = remember(viewModel) { viewModel::navigateToPrivacyPolicy },
            onNavigateToRules = remember(viewModel) { viewModel::navigateToCommunityGuidelines },
        )
    }
}

@Preview
@Composable
private fun CommentInputFieldPreview() {
    OctopusTheme {
    }
}
