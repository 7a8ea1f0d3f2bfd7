package com.dalnoren.sdk.ui.profile.current.summary

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.dalnoren.sdk.ui.R

/**
 * The nickname in the top bar, faded in by [titleAlpha] as the header scrolls away; nothing while
 * the bar's content is hidden.
 */
@Composable
internal fun TopBarTitle(
    titleAlpha: Float,
    state: State<CurrentUserProfileSummaryViewModel.UiState>,
    isTopBarVisible: Boolean,
) {
    if (!isTopBarVisible) return
    Text(
        text = state.value.profile?.nickname ?: stringResource(R.string.profile_title),
        modifier = Modifier.alpha(titleAlpha),
    )
}
