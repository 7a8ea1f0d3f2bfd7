/*
 * Builds sample image and video media with remote sources, random ids and fixed sizes, for tests
 * and previews.
 */
package com.dalnoren.sdk.test.mock

import android.util.Size
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Resource
import java.util.UUID
import kotlin.time.Duration.Companion.seconds

object MockMedias {

    /**
     * The URL is new at each call, so no two mock images share one.
     */
    fun createImage(mimeType: String = "image/png"): Media.Image = Media.Image(
        source = Resource.Remote("https://cdn.example/images/${UUID.randomUUID()}"),
        dimensions = Size(1200, 800),
        fileSize = null,
        name = "Image",
        contentType = mimeType,
    )

    /**
     * The source and the thumbnail share one random id, so each video's pair matches. The size of
     * 1280 by 720 and the 42-second duration are fixed.
     */
    fun createVideo(): Media.Video {
        val id = UUID.randomUUID().toString()
        return Media.Video(
            id = id,
            source = Resource.Remote("https://cdn.example/videos/$id.mp4"),
            dimensions = Size(1280, 720),
            fileSize = null,
            thumbnailUrl = "https://cdn.example/videos/$id.jpg",
            duration = 42.seconds,
        )
    }
}
