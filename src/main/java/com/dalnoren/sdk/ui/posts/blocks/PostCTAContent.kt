/*
 * Shows a post's call-to-action as a full-width button that forwards taps to onCtaClick.
 */
package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.components.OctopusButton

/**
 * The call-to-action button under the post's media.
 */
@Composable
internal fun PostCTAContent(
    text: String,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after fillMaxWidth, so the button is inset 16 dp from each side of the card.
    OctopusButton(
        text = text,
        onClick = onCtaClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
