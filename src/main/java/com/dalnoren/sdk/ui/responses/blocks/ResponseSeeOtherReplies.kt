/*
 * A tappable plural text that leads to a response's hidden replies, or nothing at all when none
 * remain.
 */
package com.dalnoren.sdk.ui.responses.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium

/** Leads to the replies not shown; with none left it shows nothing. */
@Composable
internal fun ResponseSeeOtherReplies(
    remainedRepliesCount: Int,
    onSeeOtherReplies: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Zero or a negative count returns before anything is laid out, so the caller can pass the
    // remainder without checking it.
    if (remainedRepliesCount <= 0) return
    // The count both picks the plural form and fills in the number; for 2 the form for 2 is used
    // with 2 shown. Padding after clickable keeps the padding inside the tap area.
    Text(
        text = pluralStringResource(
            R.plurals.profile_comments_see_other_replies,
            remainedRepliesCount,
            remainedRepliesCount,
        ),
        modifier = modifier
            .clickable(role = Role.Button, onClick = onSeeOtherReplies)
            .padding(vertical = 8.dp),
        color = OctopusTheme.colorScheme.gray700,
        style = OctopusTheme.typography.caption1.medium,
    )
}
