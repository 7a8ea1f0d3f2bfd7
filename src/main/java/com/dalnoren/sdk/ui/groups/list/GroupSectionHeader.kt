package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.semiBold

/**
 * The title of a section of groups; a separated header draws a line above it, apart from the
 * section before.
 */
@Composable
internal fun GroupSectionHeader(label: String, isSeparated: Boolean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (isSeparated) {
            HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
        }
        Text(
            text = label,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            style = OctopusTheme.typography.caption1.semiBold,
            color = OctopusTheme.colorScheme.gray500,
        )
    }
}
