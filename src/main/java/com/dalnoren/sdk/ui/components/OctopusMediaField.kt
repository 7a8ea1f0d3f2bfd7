/*
 * Shows a draft's image, loaded by Coil from the media's source data, with a removal button laid
 * over its top end corner. Only the button reacts to taps, and enabled greys out just that button.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.R

/** The picture attached to a draft, with [painter]'s button in its corner that removes it. */
@Composable
internal fun OctopusMediaField(
    media: Media.Image,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter,
    enabled: Boolean = true,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Box draws its children in order, so the button declared second sits on top of the image.
    Box(modifier = modifier) {
        // The clip rounds the image's own corners. The media name serves as its accessibility
        // description.
        AsyncImage(
            model = media.source.data,
            contentDescription = media.name,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
            contentScale = contentScale,
        )
        // The button's own description names the removal for accessibility, while [painter] only
        // supplies its look.
        OctopusOutlinedIconButton(
            icon = painter,
            contentDescription = stringResource(R.string.accessibility_content_delete_picture),
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .size(32.dp),
            enabled = enabled,
        )
    }
}
