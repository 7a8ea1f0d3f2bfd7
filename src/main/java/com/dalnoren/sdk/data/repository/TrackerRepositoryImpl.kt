/*
 * Turns domain tracker events and played videos into TrackRequest protobuf events and sends each
 * call's events to TrackingService in one request. trackEvent and the trackX helpers build a
 * TrackerEvent, reading the session ids from SessionRepository at that moment. They then go
 * through trackEvents, which maps each event with toProto. trackVideosPlayed skips the domain
 * event and builds proto events directly. Every path ends in send, which returns the OctopusResult
 * produced by call.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.TrackingServiceProto.TrackRequest
import com.dalnoren.sdk.data.remote.service.TrackingService
import com.dalnoren.sdk.data.utils.call
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository

/**
 * Sends each event as it comes, dated now. The session ids travel in the call's headers, so the
 * events built here carry them only for the domain's sake.
 */
internal class TrackerRepositoryImpl(
    private val trackingService: TrackingService,
    private val sessionRepository: SessionRepository,
) : TrackerRepository {
    /**
     * A single event goes out as a one-element batch, so it takes the same mapping and date
     * stamping as a batch.
     */
    override suspend fun trackEvent(event: TrackerEvent): OctopusResult<Unit, *> = trackEvents(listOf(event))

    /**
     * Each event gets its own timestamp from newEvent while being mapped. An empty list still
     * reaches send and builds a request with no events.
     */
    override suspend fun trackEvents(events: List<TrackerEvent>): OctopusResult<Unit, *> =
        send(events.map { event -> event.toProto() })

    override suspend fun trackCustomEvent(customEvent: TrackerEvent.Custom): OctopusResult<Unit, *> =
        trackEvent(customEvent)

    /**
     * Each played video becomes one VideoPlayed event. Its Duration is truncated to whole
     * milliseconds: 1.5 s gives 1500, and 999 µs gives 0.
     */
    override suspend fun trackVideosPlayed(videos: Collection<Sessions.Session.App.PlayedVideo>): OctopusResult<Unit, *> =
        send(videos.map { video ->
            newEvent().setVideoPlayed(
                TrackRequest.VideoPlayed.newBuilder()
                    .setVideoId(video.videoId)
                    .setWatchTimeMs(video.duration.inWholeMilliseconds)
            ).build()
        })

    /**
     * The session ids are read when this is called, one after the other, so the event carries
     * whichever app and Octopus sessions are stored at that moment.
     */
    override suspend fun trackClientObjectOpened(): OctopusResult<Unit, *> =
        trackEvent(TrackerEvent.ClientObjectOpened(appSessionId(), octopusSessionId()))

    override suspend fun trackClientSetABTest(hasAccessToCommunity: Boolean): OctopusResult<Unit, *> =
        trackEvent(TrackerEvent.ClientSetABTest(appSessionId(), octopusSessionId(), hasAccessToCommunity))

    override suspend fun trackPostOpened(
        success: Boolean,
        origin: TrackerEvent.PostOpened.Origin,
    ): OctopusResult<Unit, *> =
        trackEvent(TrackerEvent.PostOpened(appSessionId(), octopusSessionId(), success, origin))

    override suspend fun trackTranslationButtonClicked(translationDisplayed: Boolean): OctopusResult<Unit, *> =
        trackEvent(TrackerEvent.TranslationButtonClicked(appSessionId(), octopusSessionId(), translationDisplayed))

    override suspend fun trackCtaButtonClicked(postId: String): OctopusResult<Unit, *> =
        trackEvent(TrackerEvent.CtaButtonClicked(appSessionId(), octopusSessionId(), postId))

    override suspend fun trackTopicCtaButtonClicked(topicId: String): OctopusResult<Unit, *> =
        trackEvent(TrackerEvent.TopicCtaButtonClicked(appSessionId(), octopusSessionId(), topicId))

    /**
     * The lambda ends with Unit, so the result is OctopusResult<Unit, *> whatever track returns;
     * success or failure is whatever call reports.
     */
    private suspend fun send(events: List<TrackRequest.Event>): OctopusResult<Unit, *> = call {
        trackingService.track(TrackRequest.newBuilder().addAllEvents(events).build())
        Unit
    }

    // Ids are empty when there is no session, as the events' contract says.
    private suspend fun appSessionId(): String = sessionRepository.getAppSession()?.id.orEmpty()

    private suspend fun octopusSessionId(): String = sessionRepository.getOctopusSession()?.id.orEmpty()

    /**
     * The date is wall-clock epoch milliseconds taken when the proto builder is created, not a
     * time carried by the domain event.
     */
    private fun newEvent(): TrackRequest.Event.Builder = TrackRequest.Event.newBuilder().setDate(System.currentTimeMillis())

    /**
     * Sets one payload on the dated builder, chosen by the event's type. Each Custom property is
     * wrapped as a string PropertyValue, so "plan" to "pro" becomes one map entry whose
     * stringValue is "pro".
     */
    private fun TrackerEvent.toProto(): TrackRequest.Event = newEvent().also { builder ->
        when (this) {
            is TrackerEvent.OctopusDrivenLogin ->
                builder.setOctopusDrivenLogin(TrackRequest.OctopusDrivenLogin.newBuilder().setAction(action.trackingValue))
            is TrackerEvent.EnteringApp -> builder.setEnteringApp(TrackRequest.EnteringApp.getDefaultInstance())
            is TrackerEvent.Custom -> builder.setCustomEvent(
                TrackRequest.CustomEvent.newBuilder()
                    .setName(name)
                    .putAllProperties(properties.mapValues { TrackRequest.PropertyValue.newBuilder().setStringValue(it.value).build() })
            )
            is TrackerEvent.ClientObjectOpened ->
                builder.setOpenClientObjectFromBridge(TrackRequest.OpenClientObjectFromBridge.getDefaultInstance())
            is TrackerEvent.ClientSetABTest ->
                builder.setClientSetABTestInfo(TrackRequest.ClientSetABTestInfo.newBuilder().setHasAccessToCommunity(hasAccessToCommunity))
            is TrackerEvent.PostOpened -> builder.setPostOpened(
                TrackRequest.PostOpened.newBuilder()
                    .setSuccess(success)
                    .setOrigin(
                        when (origin) {
                            // Both origins map to an empty marker message; which of the two fields
                            // is set is the only information sent.
                            TrackerEvent.PostOpened.Origin.SDK ->
                                TrackRequest.Origin.newBuilder().setFromOctopusSdk(TrackRequest.Sdk.getDefaultInstance())
                            TrackerEvent.PostOpened.Origin.CLIENT_APP ->
                                TrackRequest.Origin.newBuilder().setFromClientApp(TrackRequest.ClientApp.getDefaultInstance())
                        }
                    )
            )
            is TrackerEvent.TranslationButtonClicked -> builder.setViewTranslationButtonHit(
                TrackRequest.ViewTranslationButtonHit.newBuilder().setTranslationDisplayed(translationDisplayed)
            )
            is TrackerEvent.CtaButtonClicked -> builder.setClickOnCta(TrackRequest.ClickOnCta.newBuilder().setPostId(postId))
            is TrackerEvent.TopicCtaButtonClicked ->
                builder.setClickOnTopicCta(TrackRequest.ClickOnTopicCta.newBuilder().setTopicId(topicId))
        }
    }.build()
}
