/*
 * Shows the no-comments state as a clickable lazy-list item that moves focus to the comment input
 * when tapped.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusScreenState
import com.dalnoren.sdk.ui.components.OctopusScreenStateDefaults

@Composable
internal fun LazyItemScope.CommentsEmptyItem(
    inputFieldFocusRequester: FocusRequester
) {
    // The comment placeholder text doubles as the accessibility click label for the Button role.
    val postEmptyDescription = stringResource(R.string.comment_create_text_placeholder)
    // Remembered without keys, so the first inputFieldFocusRequester passed in stays captured for
    // as long as this item lives.
    val onEmptyStateAction: () -> Unit = remember { { inputFieldFocusRequester.requestFocus() } }
    val modifier = Modifier.clickable(
        onClickLabel = postEmptyDescription,
        role = Role.Button,
        onClick = onEmptyStateAction,
    )
    // The clickable modifier covers the whole state block, so a tap on either the icon or the text
    // requests focus.
    OctopusScreenState(
        painter = OctopusTheme.icons.screenStates.emptyContent(),
        text = stringResource(R.string.post_detail_no_comments),
        modifier = modifier,
        padding = OctopusScreenStateDefaults.postEmptyPadding,
    )
}
