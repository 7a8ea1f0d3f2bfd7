/*
 * Draws a box at the video's aspect ratio on a dark fill, with the thumbnail loaded by Coil under
 * a centred play icon.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/**
 * A post's video as its thumbnail under a play mark. The build has no media player, so the video
 * of [postId] is not played, whatever [autoPlay] says.
 */
@Composable
internal fun OctopusVideo(
    postId: String,
    video: Media.Video,
    autoPlay: Boolean,
    modifier: Modifier = Modifier,
) {
    // The ratio is width over height: 1080 by 1920 gives 0.5625. Without dimensions the box is
    // 16:9, about 1.78.
    val ratio = video.dimensions?.let { it.width.toFloat() / it.height } ?: (16f / 9f)
    Box(
        modifier = modifier
            .aspectRatio(ratio)
            .background(OctopusTheme.colorScheme.gray900),
        contentAlignment = Alignment.Center,
    ) {
        // Drawn first, so the icon sits over it. It has no description of its own, since the icon
        // carries the label.
        AsyncImage(
            model = video.thumbnailUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // 48dp less 12dp of padding on each side leaves a 24dp glyph on a half-transparent circle.
        Icon(
            painter = OctopusTheme.icons.content.video.play(),
            contentDescription = stringResource(R.string.accessibility_video_play),
            modifier = Modifier
                .size(48.dp)
                .background(OctopusTheme.colorScheme.gray900.copy(alpha = 0.5f), CircleShape)
                .padding(12.dp),
            tint = OctopusTheme.colorScheme.background,
        )
    }
}

