package com.dalnoren.sdk.domain.model

/**
 * The media attached to a content: images, or a video.
 */
data class Medias(
    val images: List<Media.Image> = emptyList(),
    val video: Media.Video? = null,
)
