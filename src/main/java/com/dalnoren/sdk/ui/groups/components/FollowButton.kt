/*
 * Draws one OutlinedButton whose border, fill, text colour and label all switch on isFollowed. It
 * holds no state of its own. A tap reports the opposite of isFollowed, and the look changes only
 * when the caller passes the new value back.
 */
package com.dalnoren.sdk.ui.groups.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium

/**
 * Follows or unfollows a group: filled while not followed, outlined once followed; a tap asks for
 * the other state.
 */
@Composable
internal fun FollowButton(
    isFollowed: Boolean,
    onFollowChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colorScheme = OctopusTheme.colorScheme
    // Not followed: primary border and fill with onPrimary text. Followed: gray300 border on the
    // background colour with gray900 text.
    OutlinedButton(
        onClick = { onFollowChanged(!isFollowed) },
        modifier = modifier,
        border = BorderStroke(1.dp, if (isFollowed) colorScheme.gray300 else colorScheme.primary),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (isFollowed) colorScheme.background else colorScheme.primary,
            contentColor = if (isFollowed) colorScheme.gray900 else colorScheme.onPrimary,
        ),
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        // The label switches between the follow and followed strings on the same flag.
        Text(
            text = stringResource(if (isFollowed) R.string.group_followed_button else R.string.group_follow_button),
            style = OctopusTheme.typography.caption1.medium,
        )
    }
}
