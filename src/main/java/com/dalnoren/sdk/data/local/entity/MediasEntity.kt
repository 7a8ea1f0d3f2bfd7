/*
 * An object's images and at most one video.
 */
package com.dalnoren.sdk.data.local.entity

data class MediasEntity(
    val images: List<MediaEntity.ImageEntity>,
    val video: MediaEntity.VideoEntity?,
)
