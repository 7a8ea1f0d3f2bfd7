package com.dalnoren.sdk.data.utils

import android.content.Context
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware

/**
 * Starts every image request of the SDK, so the UI and the upload encoder load images the same
 * way. Callers may still change the returned builder before building it.
 */
class ImageRequestBuilder(
    private val context: Context,
) {
    fun create(
        data: Any,
        useMemoryCache: Boolean = true,
        useDiskCache: Boolean = true,
        allowHardware: Boolean = true,
    ): ImageRequest.Builder = ImageRequest.Builder(context)
        .data(data)
        .memoryCachePolicy(if (useMemoryCache) CachePolicy.ENABLED else CachePolicy.DISABLED)
        .diskCachePolicy(if (useDiskCache) CachePolicy.ENABLED else CachePolicy.DISABLED)
        .allowHardware(allowHardware)
}
