package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

sealed interface MediaEntity {

    /**
     * Images are stored as a JSON list in one column, so this class is serializable.
     */
    @Serializable
    data class ImageEntity(
        val source: ResourceEntity,
        val width: Int?,
        val height: Int?,
        val size: Long?,
        val name: String,
        val contentType: String,
    ) : MediaEntity

    /**
     * A video is stored column by column; only its source is serialized.
     */
    data class VideoEntity(
        val source: ResourceEntity,
        val width: Int?,
        val height: Int?,
        val size: Long?,
        val id: String,
        val thumbnailUrl: String?,
        val duration: Long?,
    ) : MediaEntity

    /**
     * A LOCAL value is a Uri string, a REMOTE value a URL. Server media are remote, hence the
     * default.
     */
    @Serializable
    data class ResourceEntity(
        val type: Type = Type.REMOTE,
        val value: String,
    ) {
        enum class Type { LOCAL, REMOTE }
    }
}
