/*
 * Renders the post detail screen inside a Box. It gets a PostDetailsViewModel keyed by post id,
 * origin and featured-comment flag, and collects its state. From that state it shows at most one
 * main body: a loading spinner, an unavailable notice, a load failure with retry, the locked
 * own-content card, or the full loaded content. Separately, a bottom-aligned column holds the
 * snackbar and, when comments may be created, the comment input. The input's measured height
 * reaches the loaded content through the shared inputFieldHeight state. Lifecycle resume and
 * pause, system back, and the unsaved-changes dialog are all routed to the view model.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.create.CommentInputField
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.ConstrainedContentColumn
import com.dalnoren.sdk.ui.components.LocalNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContentNotAvailable
import com.dalnoren.sdk.ui.components.OctopusProgressIndicator
import com.dalnoren.sdk.ui.components.OctopusScreenStateDefaults
import com.dalnoren.sdk.ui.components.OctopusScreenStateFailure
import com.dalnoren.sdk.ui.posts.PostCard
import com.dalnoren.sdk.ui.posts.PostDisplayMode

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun BoxScope.PostDetailsContentBody(
    screenViewModel: OctopusScreenViewModel,
    postId: String,
    origin: OctopusDestination.Origin,
    hasFeaturedComment: Boolean,
    scrollToLatestComment: Boolean,
    commentId: String?,
    focusCommentInput: Boolean,
) {
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    // The key combines all three constructor parameters. A different post, origin or
    // featured-comment flag therefore gets its own view model instead of reusing one built with
    // other parameters; for example, a key ending in "_true" differs from the same post and origin
    // with "_false".
    val viewModel: PostDetailsViewModel = koinViewModel(
        key = "postDetails_${postId}_${origin}_$hasFeaturedComment",
    ) {
        // These values are passed positionally, in this order, to the view model's Koin
        // definition.
        parametersOf(postId, origin, hasFeaturedComment)
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Copying the post into a local val lets the null checks below smart-cast it. The state itself
    // is a delegated property, so its fields cannot be smart-cast directly.
    val post = state.post
    // Measured height of the comment input field.
    val inputFieldHeight = remember { mutableStateOf(0.dp) }

    // The same requester goes to both PostDetailsLoadedContent and CommentInputField, so both are
    // wired to the input's focus target.
    val inputFocusRequester = remember { FocusRequester() }
    // Ensures the comment input requests focus only once.
    val hasRequestedFocus = remember { mutableStateOf(false) }

    // Forward lifecycle resume/pause to the view model.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }

    // System back button / gesture: intercepted when there are unsaved changes
    // or when a navigation handler provides a back action.
    BackHandler(
        enabled = state.hasUnsavedChanges || LocalNavigationHandler.current?.onBack != null,
        onBack = viewModel::navigateBack,
    )

    // Branch order matters: loading takes priority over every other state, and "unavailable" takes
    // priority over a failure. The error screen appears only when no post is held, so a failed
    // reload while a post already exists falls through to showing that post. If no branch matches,
    // the main area stays empty.
    when {
        state.isLoading -> {
            OctopusProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }

        state.isContentUnavailable -> {
            OctopusContentNotAvailable(
                icon = OctopusTheme.icons.content.post.notAvailable(),
                message = stringResource(R.string.content_detail_not_available),
            )
        }

        state.hasLoadFailure && post == null -> {
            OctopusScreenStateFailure(
                isNoNetwork = state.loadFailureIsNoNetwork,
                modifier = Modifier.align(Alignment.Center),
                iconHorizontalPadding = OctopusScreenStateDefaults.postErrorPadding,
                onRetry = viewModel::retryLoadPostDetails,
            )
        }

        // Post owner's own locked content: show only the post card instead of the full detail.
        state.isLockedOwnContent && post != null -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                PostCard(
                    viewModel,
                    post,
                    PostDisplayMode.Detail,
                    true,
                    {},
                    {},
                    Modifier.fillMaxWidth(),
                )
            }
        }

        // The loaded content receives the input height, which starts at 0.dp until the input field
        // has been measured.
        post != null -> {
            ConstrainedContentColumn {
                PostDetailsLoadedContent(
                    focusManager = focusManager,
                    viewModel = viewModel,
                    post = post,
                    scrollToLatestComment = scrollToLatestComment,
                    commentId = commentId,
                    inputFieldHeight = inputFieldHeight,
                    state = state,
                    focusRequester = inputFocusRequester,
                )
            }
        }
    }

    // This column is emitted after the body in the Box, so it is drawn on top of the body at the
    // bottom edge.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter),
    ) {
        OctopusSnackbarHost(screenViewModel = screenViewModel)

        // While the field is hidden, inputFieldHeight keeps its last measured value; nothing
        // resets it to zero.
        if (post != null && state.canCreateComment) {
            CommentInputField(
                post = post,
                onDraftChanged = viewModel::onCommentChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        with(density) { inputFieldHeight.value = size.height.toDp() }
                    }
                    .onGloballyPositioned {
                        // Focus is requested only after positioning, once the focus target is
                        // attached to the layout. The flag stops every later layout pass from
                        // pulling focus back to the input.
                        if (focusCommentInput && !hasRequestedFocus.value) {
                            inputFocusRequester.requestFocus()
                            hasRequestedFocus.value = true
                        }
                    },
                focusRequester = inputFocusRequester,
            )
        }
    }

    // Confirming passes true and dismissing passes false; the view model decides what each outcome
    // does.
    if (state.showUnsavedChangesDialog) {
        OctopusConfirmAlertDialog(
            text = stringResource(R.string.common_cancel_modifications),
            confirmText = stringResource(R.string.common_yes),
            cancelText = stringResource(R.string.common_no),
            onConfirm = { viewModel.dismissUnsavedChangesDialog(true) },
            onDismiss = { viewModel.dismissUnsavedChangesDialog(false) },
        )
    }
}
