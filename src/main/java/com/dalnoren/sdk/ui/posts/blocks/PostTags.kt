/*
 * Turns each tag in the set into a small chip, choosing the chip's look with a when on the tag.
 * Chips follow the set's iteration order and sit 8 dp apart.
 */
package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.posts.PostTag

/**
 * One chip per tag under the header; a post without tags adds no row.
 */
@Composable
internal fun PostTags(
    tags: Set<PostTag>,
    modifier: Modifier = Modifier,
) {
    // Returning before the Row means an empty set takes no space, not even the row's padding.
    if (tags.isEmpty()) return
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        tags.forEach { tag ->
            when (tag) {
                // The Moderated chip is a gray200 rounded box holding a 16 dp icon and a label,
                // both in the theme's moderated color.
                PostTag.Moderated -> Row(
                    modifier = Modifier
                        .background(OctopusTheme.colorScheme.gray200, RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has no content description, since the label beside it names the
                    // tag.
                    Icon(
                        painter = OctopusTheme.icons.content.post.moderated(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = OctopusTheme.colorScheme.moderated,
                    )
                    // The label comes from a string resource, so it follows the app's language.
                    Text(
                        text = stringResource(R.string.post_tag_moderated),
                        color = OctopusTheme.colorScheme.moderated,
                        style = OctopusTheme.typography.caption1.medium,
                    )
                }
            }
        }
    }
}
