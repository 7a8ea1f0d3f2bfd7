/*
 * An icon button of a fixed size with a described icon, which calls back to open a comment's or a
 * reply's menu.
 */
package com.dalnoren.sdk.ui.responses.blocks

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/** Opens the menu of a comment or a reply, at the end of its header. */
@Composable
internal fun ResponseMoreMenuButton(
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so any size it sets there takes precedence over the 37
    // dp.
    IconButton(
        onClick = onMoreClick,
        modifier = modifier.size(37.dp),
        colors = IconButtonDefaults.iconButtonColors(contentColor = OctopusTheme.colorScheme.gray500),
    ) {
        // The description gives the button its spoken label.
        Icon(
            painter = OctopusTheme.icons.moreActions(),
            contentDescription = stringResource(R.string.accessibility_common_more),
        )
    }
}
