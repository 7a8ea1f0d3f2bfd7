/*
 * Draws the admin badge as a short text label on a small rounded block in the primary colour.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.semiBold

/** Marks an author who runs the community. */
@Composable
internal fun OctopusAdminBadge(modifier: Modifier = Modifier) {
    // background is applied before padding, so the colour also covers the 4 dp side padding.
    // onPrimary keeps the text readable on it.
    Text(
        text = stringResource(R.string.common_admin_badge),
        modifier = modifier
            .background(OctopusTheme.colorScheme.primary, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
        color = OctopusTheme.colorScheme.onPrimary,
        style = OctopusTheme.typography.caption2.semiBold,
    )
}
