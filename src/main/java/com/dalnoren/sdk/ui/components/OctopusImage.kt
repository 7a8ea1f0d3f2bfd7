package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * An attached image at its own aspect ratio. With [heightProportion] a tall image is cropped to
 * that height for its width; an image of unknown size takes the size its modifier gives.
 */
@Composable
internal fun OctopusImage(
    image: Media.Image,
    modifier: Modifier = Modifier,
    heightProportion: Float? = null,
    alpha: Float = DefaultAlpha,
) {
    val ratio = image.dimensions?.let { size ->
        val natural = size.width.toFloat() / size.height
        heightProportion?.let { maxOf(natural, 1f / it) } ?: natural
    }
    AsyncImage(
        model = image.source.data,
        contentDescription = image.name,
        modifier = modifier
            .then(ratio?.let { Modifier.aspectRatio(it) } ?: Modifier)
            .background(OctopusTheme.colorScheme.gray200),
        contentScale = ContentScale.Crop,
        alpha = alpha,
    )
}
