/*
 * Shows one comment with its replies and a reply input, driven by the state of a
 * CommentDetailsViewModel. CommentDetailsScreen wraps the content in a scaffold with a title and
 * back action. CommentDetailsContent reads the view model's state and picks a loading spinner, a
 * read-only card, a reply list, or a "not available" message. The reply input sits at the bottom,
 * and its measured height feeds back into the list's bottom padding. Both composables build the
 * view model with the same key and parameters, so under the same store owner they share one
 * instance.
 */
package com.dalnoren.sdk.ui.comments.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.replies.create.ReplyInputField
import com.dalnoren.sdk.ui.comments.replies.list.RepliesList
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusContentNotAvailable
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusProgressIndicator
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.responses.ResponseCard
import com.dalnoren.sdk.ui.responses.ResponseDisplayMode
import com.dalnoren.sdk.ui.utils.safeImePadding
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun CommentDetailsScreen(navController: NavHostController, commentId: String, modifier: Modifier = Modifier, replyId: String? = null, showViewPostButton: Boolean = false, scrollToLatestReply: Boolean = false, focusReplyInputField: Boolean = false){
    OctopusContent {

        // Captured here so the back lambda can clear keyboard focus before handing control to the
        // view model.
        val focusManager = LocalFocusManager.current
        // The key is built by string interpolation, so commentId "c1" with no replyId gives
        // "commentDetails_c1_null". Each comment/reply pair gets its own view model, and
        // CommentDetailsContent asks for the same key to reach the same instance.
        val viewModel: CommentDetailsViewModel =
            koinViewModel(key = "commentDetails_${commentId}_$replyId") { parametersOf(commentId, replyId) }

        // The scaffold's back action clears focus first and then defers to viewModel.onBack, which
        // decides what happens next, such as showing the unsaved-changes dialog.
        OctopusScaffold(
            viewModel = viewModel,
            title = stringResource(R.string.comment_detail_title),
            onBack = {
                focusManager.clearFocus()
                viewModel.onBack()
            },
            modifier = modifier
        ) { innerPadding ->
            CommentDetailsContent(
                navController = navController,
                commentId = commentId,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding),
                replyId = replyId,
                showViewPostButton = showViewPostButton,
                scrollToLatestReply = scrollToLatestReply,
                focusInputField = focusReplyInputField
            )
        }
    }
}

@Composable
internal fun CommentDetailsContent(navController: NavHostController, commentId: String, modifier: Modifier = Modifier, replyId: String? = null, showViewPostButton: Boolean = false, scrollToLatestReply: Boolean = false, focusInputField: Boolean = false) {
    // safeImePadding keeps the content, including the bottom reply field, above the soft keyboard.
    // screenViewModel is used only to feed the snackbar host.
    OctopusScreenContent(navController = navController, modifier = modifier.safeImePadding()) { screenViewModel ->
        val localDensity = LocalDensity.current
        val focusManager = LocalFocusManager.current
        val viewModel: CommentDetailsViewModel =
            koinViewModel(key = "commentDetails_${commentId}_$replyId") { parametersOf(commentId, replyId) }

        // Collection pauses while the lifecycle is below STARTED, and every branch below reads
        // from this single snapshot.
        val screenState = viewModel.state.collectAsStateWithLifecycle()
        val comment = screenState.value.comment
        // Starts at 0.dp, so the list's bottom padding is 16.dp until the reply field has been
        // measured.
        val inputFieldHeight = remember { mutableStateOf(0.dp) }
        val focusRequester = remember { FocusRequester() }
        // Remembered guard so the automatic focus requested by focusInputField happens once, not
        // on every layout pass.
        val focusRequested = remember { mutableStateOf(false) }

        // Runs on every resume, including returning from another screen, not only on first
        // display.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            viewModel.onResume()
        }

        // System back follows the same view-model path as the toolbar back, but without clearing
        // focus first.
        BackHandler(
            enabled = true,
            onBack = viewModel::onBack
        )

        // Branches in order: loading, then available content, then the not-available message. When
        // content is available but comment is still null, nothing is drawn in this area.
        if (screenState.value.isLoading) {
            OctopusProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else if (!screenState.value.isContentUnavailable) {
            // Locked own content gets a plain scrollable column with no reply list, and its card's
            // reply and see-replies callbacks do nothing. If the comment is locked but null,
            // control falls to the else branch, which also draws nothing.
            if (screenState.value.isLockedOwnContent && comment != null) {
                Column(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    if (showViewPostButton) {
                        Spacer(modifier = Modifier.height(8.dp))
                        OctopusMediumOutlinedButton(
                            stringResource(R.string.comment_see_parent),
                            viewModel::navigateToPostDetails
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    ResponseCard(
                        viewModel,
                        comment,
                        displayMode = ResponseDisplayMode.Detail,
                        onReplyClick = { },
                        onSeeRepliesClick = { },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        backgroundColor = OctopusTheme.colorScheme.primaryLow,
                        onCardClick = null
                    )
                }
            } else {
                comment?.let {
                    // Shared with the clickable below so tapping empty list space produces no
                    // ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The header repeats the locked layout, but here the reply callback is live.
                    // scrollToId lets the list jump to a specific reply when one was passed in.
                    RepliesList(
                        comment = comment,
                        header = {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                if (showViewPostButton) {
                                    Spacer(modifier = Modifier.height(8.dp))
                                    OctopusMediumOutlinedButton(
                                        stringResource(R.string.comment_see_parent),
                                        viewModel::navigateToPostDetails
                                    )
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                                ResponseCard(
                                    viewModel,
                                    comment,
                                    displayMode = ResponseDisplayMode.Detail,
                                    onReplyClick = {
                                        viewModel.onReplyButtonClicked(comment)
                                        focusRequester.requestFocus()
                                    },
                                    onSeeRepliesClick = {

                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                    backgroundColor = OctopusTheme.colorScheme.primaryLow,
                                    onCardClick = null
                                )
                            }
                        },
                        placeHolder = {},
                        isRefreshing = screenState.value.isRefreshing,
                        onRefresh = { viewModel.refresh() },
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(interactionSource = interactionSource, indication = null) {
                                // Tapping anywhere on the list dismisses the keyboard by dropping
                                // focus from the reply field.
                                focusManager.clearFocus()
                            },
                        bottomPadding = inputFieldHeight.value + 16.dp,
                        scrollToLatest = scrollToLatestReply,
                        scrollToId = replyId
                    )
                }
            }
        } else {
            OctopusContentNotAvailable(
                icon = OctopusTheme.icons.content.comment.notAvailable(),
                message = stringResource(R.string.content_detail_not_available)
            )
        }

        // Overlaid at the bottom of the content box. The snackbar stacks above the reply field.
        Column(modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            OctopusSnackbarHost(screenViewModel)
            comment?.let {
                // Without permission to reply, the field is not composed, so inputFieldHeight
                // keeps its last value, which is 0.dp if the field was never measured.
                if (screenState.value.canCreateReply) {
                    ReplyInputField(
                        comment = comment,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged {
                                // Converts the pixel height to dp with the current density so it
                                // can be added to the list's dp padding.
                                inputFieldHeight.value = with(localDensity) { it.height.toDp() }
                            }
                            .onGloballyPositioned { coordinates ->
                                if (focusInputField && !focusRequested.value) {
                                    focusRequester.requestFocus()
                                    focusRequested.value = true
                                }
                            },
                        onDraftChanged = viewModel::updateDraftReply,
                        focusRequester = focusRequester
                    )
                }
            }
        }

        // Visibility comes entirely from view-model state. Each button reports its choice back
        // through dismissUnsavedChangesDialog: true to confirm, false to cancel.
        if (screenState.value.showUnsavedChangesDialog) {
            OctopusConfirmAlertDialog(
                text = stringResource(R.string.common_cancel_modifications),
                confirmText = stringResource(R.string.common_yes),
                cancelText = stringResource(R.string.common_no),
                onConfirm = { viewModel.dismissUnsavedChangesDialog(true) },
                onDismiss = { viewModel.dismissUnsavedChangesDialog(false) }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CommentDetailsScreenPreview() {
    // The preview only applies the theme and renders no screen content.
    OctopusTheme {
    }
}
