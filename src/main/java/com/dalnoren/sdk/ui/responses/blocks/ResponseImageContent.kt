/*
 * Shows a response's image at full width and 80% opacity, and calls onClick when tapped, with
 * Role.Image for accessibility. Because clickable comes after the 2dp top padding, that padding
 * strip is not part of the touch target.
 */
package com.dalnoren.sdk.ui.responses.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.components.OctopusImage

@Composable
fun ResponseImageContent(
    image: Media.Image,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    OctopusImage(
        image = image,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 2.dp)
            .clickable(
                role = Role.Image,
                onClick = onClick
            ),
        alpha = .8f
    )
}
