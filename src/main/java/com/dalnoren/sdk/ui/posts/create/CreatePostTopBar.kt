package com.dalnoren.sdk.ui.posts.create

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusButton

/**
 * The publish button of the creation top bar: usable once the draft can be sent, spinning while
 * it is sent.
 */
@Composable
internal fun CreatePostTopBar(
    haptic: HapticFeedback,
    viewModel: CreatePostViewModel,
    state: CreatePostViewModel.UiState,
) {
    OctopusButton(
        text = stringResource(R.string.post_create_button),
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            viewModel.sendPost()
        },
        modifier = Modifier.padding(end = 8.dp),
        enabled = state.canSend,
        loading = state.isSending,
    )
}
