/*
 * Shows a Media.Image that the user can pinch-zoom up to 5x, loaded through Coil with an
 * ImageLoader and an ImageRequestBuilder taken from Koin. In Compose previews it skips loading and
 * draws a fixed drawable on a light gray background instead.
 */
package com.dalnoren.sdk.ui.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import coil3.ImageLoader
import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableState
import org.koin.compose.koinInject

/**
 * contentDescription defaults to media.name; clipToBounds and onClick go straight to
 * ZoomableAsyncImage, and a null onClick installs no click handler.
 */
@Composable
internal fun OctopusZoomableImage(
    media: Media.Image,
    modifier: Modifier = Modifier,
    contentDescription: String? = media.name,
    clipToBounds: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    OctopusContent {
        if (LocalInspectionMode.current) {
            // Static placeholder, since images can't be loaded in previews
            Image(
                modifier = modifier.background(Color.LightGray),
                painter = painterResource(R.drawable.ic_octopus_add_picture),
                contentDescription = contentDescription,
            )
        } else {
            // Both are resolved from Koin during composition, so the Koin context must provide an
            // ImageLoader and an ImageRequestBuilder for this branch to render.
            val imageLoader: ImageLoader = koinInject()
            val imageRequestBuilder: ImageRequestBuilder = koinInject()
            // The zoom state is remembered, so the zoom level survives recomposition;
            // maxZoomFactor 5f caps zoom at five times.
            val zoomableState = rememberZoomableState(
                zoomSpec = ZoomSpec(maxZoomFactor = 5f),
            )
            val state = rememberZoomableImageState(zoomableState)
            // The request is rebuilt on every recomposition from media.source.data.
            val request = imageRequestBuilder.create(media.source.data, allowHardware = false).build()
            // The click wrapper ignores the tap Offset, and remember keyed on onClick keeps one
            // wrapper instance until a different callback is passed.
            ZoomableAsyncImage(
                state = state,
                modifier = modifier,
                model = request,
                contentDescription = contentDescription,
                imageLoader = imageLoader,
                onClick = onClick?.let { onClick -> remember(onClick) { { _: Offset -> onClick() } } },
                clipToBounds = clipToBounds,
            )
        }
    }
}

/**
 * Previews run in inspection mode, so this https Uri is never fetched and the placeholder appears.
 */
@Preview(device = Devices.DEFAULT, showBackground = true)
@Composable
private fun OctopusZoomableImagePreview() {
    OctopusTheme {
        OctopusZoomableImage(
            modifier = Modifier.fillMaxWidth(),
            media = Media.Image(
                source = Resource.Local(Uri.parse("https://picsum.photos/id/133/400/300")),
                dimensions = null,
                fileSize = null,
                name = "media",
                contentType = "image/jpeg",
            ),
        )
    }
}
