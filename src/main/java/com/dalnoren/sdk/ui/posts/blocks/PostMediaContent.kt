package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.components.OctopusImage
import com.dalnoren.sdk.ui.components.video.OctopusVideo

/**
 * PostMediaContent displays an image in a Post
 *
 * @param image image displayed
 * @param onClick callback called when the image is clicked
 * @param modifier modifier to style the component
 */
@Composable
internal fun PostMediaContent(
    image: Media.Image,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so anything it sets sits outside the full width and 4dp
    // top gap. clickable is added after the padding, so the tap area leaves out that top gap.
    OctopusImage(
        image = image,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .clickable(
                onClick = onClick
            ),
        heightProportion = .8f
    )
}

/**
 * PostMediaContent displays a video in a Post
 *
 * @param video video displayed
 * @param postId video post's id
 * @param autoPlay specify if the video should play automatically when it appears on screen
 * @param modifier modifier to style the component
 */
@Composable
internal fun PostMediaContent(
    video: Media.Video,
    postId: String,
    autoPlay: Boolean,
    modifier: Modifier = Modifier
) {
    // This uses the same width and 4dp top gap as the image variant. This wrapper adds no click
    // handler of its own.
    OctopusVideo(
        postId = postId,
        video = video,
        autoPlay = autoPlay,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
    )
}
