/*
 * Builds Medias that hold only images or only a video, never both; create chooses either at even
 * odds.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Medias
import kotlin.random.Random

object MockStrictMedias {
    /**
     * Zero to four JPEG images, so the result can be empty.
     */
    fun createImage(imageCount: Int = Random.nextInt(0, 5)) : Medias {
    return Medias(
        images = List(imageCount) { MockMedias.createImage(mimeType = "image/jpeg") }
    )
    }

    fun createVideo() : Medias {
        return Medias(
            video = MockMedias.createVideo()
        )
    }

    fun create() : Medias {
        return if (Random.nextBoolean()) {
            createImage()
        } else {
            createVideo()
        }
    }

}
