/*
 * Sends analytics to the server, one suspend call per kind of event, each returning an
 * OctopusResult whose error type is left open. trackEvent and trackEvents take ready-made
 * TrackerEvents. The other methods take only the few values a single event needs, such as a post
 * id, a topic id or a flag.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult

interface TrackerRepository {
    suspend fun trackEvent(event: TrackerEvent): OctopusResult<Unit, *>

    suspend fun trackEvents(events: List<TrackerEvent>): OctopusResult<Unit, *>

    suspend fun trackCustomEvent(customEvent: TrackerEvent.Custom): OctopusResult<Unit, *>

    /**
     * StartCollectingSessionsUseCase passes only the session's videos whose duration is positive,
     * and never calls this with an empty list.
     */
    suspend fun trackVideosPlayed(videos: Collection<Sessions.Session.App.PlayedVideo>): OctopusResult<Unit, *>

    suspend fun trackClientObjectOpened(): OctopusResult<Unit, *>

    suspend fun trackClientSetABTest(hasAccessToCommunity: Boolean): OctopusResult<Unit, *>

    suspend fun trackPostOpened(
        success: Boolean,
        origin: TrackerEvent.PostOpened.Origin,
    ): OctopusResult<Unit, *>

    suspend fun trackTranslationButtonClicked(translationDisplayed: Boolean): OctopusResult<Unit, *>

    suspend fun trackCtaButtonClicked(postId: String): OctopusResult<Unit, *>

    suspend fun trackTopicCtaButtonClicked(topicId: String): OctopusResult<Unit, *>
}
