/*
 * Builds the groups list's empty state, a muted 48 dp icon over a centered message, stacked in a
 * padded column.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/** What the groups list shows while the community has no group to list. */
@Composable
internal fun EmptyGroupsContent(modifier: Modifier = Modifier) {
    // The padding is added after the caller's modifier, so it sits inside whatever size or
    // placement the caller gives. The column puts 16 dp between the icon and the text.
    Column(
        modifier = modifier.padding(horizontal = 32.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The description is null because the icon is decorative and the text below carries the
        // meaning.
        Icon(
            painter = OctopusTheme.icons.screenStates.emptyContent(),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = OctopusTheme.colorScheme.gray500,
        )
        // Center alignment keeps a message that wraps onto several lines centered under the icon.
        Text(
            text = stringResource(R.string.groups_list_empty),
            style = OctopusTheme.typography.body2,
            color = OctopusTheme.colorScheme.gray700,
            textAlign = TextAlign.Center,
        )
    }
}
