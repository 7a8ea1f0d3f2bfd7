package com.dalnoren.sdk.domain.model

import java.util.UUID
import kotlin.time.Duration

object Sessions {

    /**
     * A stretch of use, from start to stop. A session whose stopTime is null is still running.
     */
    sealed interface Session {
        val id: String
        val startTime: Long
        val stopTime: Long?

        val isStopped: Boolean get() = stopTime != null

        /**
         * Time in the host app. isNew is true only for the first session after installation; the
         * translation toggles, played videos and mute state outlive one session.
         */
        data class App(
            override val id: String = UUID.randomUUID().toString(),
            val isNew: Boolean,
            override val startTime: Long = System.currentTimeMillis(),
            val lastUpdate: Long = startTime,
            override val stopTime: Long? = null,
            val toggledTranslations: Map<String, Boolean> = emptyMap(),
            val playedVideos: Map<String, PlayedVideo> = emptyMap(),
            val videosMuted: Boolean = true,
        ) : Session {
            /**
             * How long a video has been watched in this session.
             */
            data class PlayedVideo(
                val videoId: String,
                val duration: Duration,
            )
        }

        /**
         * Time in the community screens; startCount counts the Octopus sessions started so far.
         */
        data class Octopus(
            override val id: String = UUID.randomUUID().toString(),
            val startCount: Int,
            override val startTime: Long = System.currentTimeMillis(),
            override val stopTime: Long? = null,
        ) : Session
    }
}
