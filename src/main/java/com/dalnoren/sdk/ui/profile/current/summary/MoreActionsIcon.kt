/*
 * Draws the themed more-actions icon, labeled for screen readers by a localized string.
 */
package com.dalnoren.sdk.ui.profile.current.summary

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

@Composable
internal fun MoreActionsIcon() {
    // Without a tint, the icon takes the current content color.
    Icon(
        painter = OctopusTheme.icons.moreActions(),
        contentDescription = stringResource(R.string.accessibility_common_more),
    )
}
