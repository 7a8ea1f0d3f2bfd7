/*
 * Accepts every tracking call and returns Success without recording anything. Most specific track
 * methods build a TrackerEvent, passing empty strings for its first two constructor arguments, and
 * route it through trackEvent, as trackCustomEvent also does. A subclass that overrides trackEvent
 * therefore sees those calls. trackEvents and trackVideosPlayed return directly and bypass it.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TrackerRepository

/**
 * No-op fake for [TrackerRepository].
 *
 * Every tracking call succeeds without any side effects. The class is open so
 * subclasses can override [trackEvent] to observe tracked events.
 */
open class FakeTrackerRepository : TrackerRepository {

    /**
     * This is the single funnel that subclasses override. The base version discards the event.
     */
    override suspend fun trackEvent(event: TrackerEvent): OctopusResult<Unit, Nothing> =
        OctopusResult.Success(Unit)

    /**
     * Does not call trackEvent, so an override of trackEvent never sees batched events.
     */
    override suspend fun trackEvents(events: List<TrackerEvent>): OctopusResult<Unit, Nothing> =
        OctopusResult.Success(Unit)

    override suspend fun trackCustomEvent(customEvent: TrackerEvent.Custom): OctopusResult<Unit, Nothing> =
        trackEvent(customEvent)

    /**
     * Builds no TrackerEvent, so observing trackEvent alone will not catch played videos.
     */
    override suspend fun trackVideosPlayed(videos: Collection<Sessions.Session.App.PlayedVideo>): OctopusResult<Unit, Nothing> =
        OctopusResult.Success(Unit)

    override suspend fun trackClientObjectOpened(): OctopusResult<Unit, Nothing> =
        trackEvent(TrackerEvent.ClientObjectOpened("", ""))

    override suspend fun trackClientSetABTest(hasAccessToCommunity: Boolean): OctopusResult<Unit, Nothing> =
        trackEvent(TrackerEvent.ClientSetABTest("", "", hasAccessToCommunity))

    override suspend fun trackPostOpened(
        success: Boolean,
        origin: TrackerEvent.PostOpened.Origin,
    ): OctopusResult<Unit, Nothing> =
        trackEvent(TrackerEvent.PostOpened("", "", success, origin))

    override suspend fun trackTranslationButtonClicked(translationDisplayed: Boolean): OctopusResult<Unit, Nothing> =
        trackEvent(TrackerEvent.TranslationButtonClicked("", "", translationDisplayed))

    override suspend fun trackCtaButtonClicked(postId: String): OctopusResult<Unit, Nothing> =
        trackEvent(TrackerEvent.CtaButtonClicked("", "", postId))

    override suspend fun trackTopicCtaButtonClicked(topicId: String): OctopusResult<Unit, Nothing> =
        trackEvent(TrackerEvent.TopicCtaButtonClicked("", "", topicId))
}
