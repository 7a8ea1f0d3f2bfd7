// Stands in for telephoto's Coil 3 module (zoomable-image-coil3), which no registry serves: the
// same composable, in the same package, over the served telephoto 0.7.1 ZoomableImage and Coil 3.
// It has no sub-sampling of very large images, no placeholder and no crossfade.
package me.saket.telephoto.zoomable.coil3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalPlatformContext
import coil3.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.Flow
import me.saket.telephoto.zoomable.ZoomableImage
import me.saket.telephoto.zoomable.ZoomableImageSource
import me.saket.telephoto.zoomable.ZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableImageState

@Composable
fun ZoomableAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    state: ZoomableImageState = rememberZoomableImageState(),
    imageLoader: ImageLoader = SingletonImageLoader.get(LocalPlatformContext.current),
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    gesturesEnabled: Boolean = true,
    onClick: ((Offset) -> Unit)? = null,
    onLongClick: ((Offset) -> Unit)? = null,
    clipToBounds: Boolean = true,
) {
    ZoomableImage(
        image = remember(model, imageLoader) { Coil3ImageSource(model, imageLoader) },
        contentDescription = contentDescription,
        modifier = modifier,
        state = state,
        alpha = alpha,
        colorFilter = colorFilter,
        alignment = alignment,
        contentScale = contentScale,
        gesturesEnabled = gesturesEnabled,
        onClick = onClick,
        onLongClick = onLongClick,
        clipToBounds = clipToBounds,
    )
}

/** Loads the model with Coil 3 and hands the painter over once the image has loaded. */
private class Coil3ImageSource(
    private val model: Any?,
    private val imageLoader: ImageLoader,
) : ZoomableImageSource {
    @Composable
    override fun resolve(canvasSize: Flow<Size>): ZoomableImageSource.ResolveResult {
        // The canvasSize flow goes unused here, so Coil chooses the load size itself, while
        // telephoto's own Coil module sizes its request from the first canvas size it receives.
        val painter = rememberAsyncImagePainter(model, imageLoader)
        val painterState by painter.state.collectAsState()
        return ZoomableImageSource.ResolveResult(
            delegate = if (painterState is AsyncImagePainter.State.Success) {
                ZoomableImageSource.PainterDelegate(painter)
            } else {
                null
            },
        )
    }
}
