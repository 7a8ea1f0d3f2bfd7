package com.dalnoren

import com.dalnoren.TrackingServiceProto.TrackRequest

// DSL Builder Functions
inline fun _initializetrackRequest(block: TrackRequestKt.Dsl.() -> Unit): TrackRequest {
    val builder = TrackRequest.newBuilder()
    // The Dsl wraps this fresh builder. Fields the block never sets keep their protobuf defaults:
    // zero, empty string or an unset message.
    val dsl = TrackRequestKt.Dsl._create(builder)
    // If the block throws, nothing is built and the partly filled builder is dropped along with
    // it.
    block(dsl)
    // The build happens only after the block, so every setter the block ran is in the returned
    // message. The builder is not reachable afterwards, so the result cannot change under the
    // caller.
    return dsl._build()
}

// Kotlin extension properties for optional fields
val TrackRequest.EventOrBuilder.enteringAppOrNull: TrackRequest.EnteringApp?
    get() = if (hasEnteringApp()) enteringApp else null

/**
 * Protobuf message getters never return null. An unset message field reads as its default
 * instance, so the has-check is the only way to tell "absent" from "present but empty". This
 * property and the ones around it follow that rule.
 */
val TrackRequest.EventOrBuilder.leavingAppOrNull: TrackRequest.LeavingApp?
    get() = if (hasLeavingApp()) leavingApp else null

val TrackRequest.EventOrBuilder.enteringOctopusOrNull: TrackRequest.EnteringOctopus?
    get() = if (hasEnteringOctopus()) enteringOctopus else null

val TrackRequest.EventOrBuilder.leavingOctopusOrNull: TrackRequest.LeavingOctopus?
    get() = if (hasLeavingOctopus()) leavingOctopus else null

val TrackRequest.EventOrBuilder.customEventOrNull: TrackRequest.CustomEvent?
    get() = if (hasCustomEvent()) customEvent else null

val TrackRequest.EventOrBuilder.bridgePostOpenedOrNull: TrackRequest.BridgePostOpened?
    get() = if (hasBridgePostOpened()) bridgePostOpened else null

val TrackRequest.EventOrBuilder.openClientObjectFromBridgeOrNull: TrackRequest.OpenClientObjectFromBridge?
    get() = if (hasOpenClientObjectFromBridge()) openClientObjectFromBridge else null

val TrackRequest.EventOrBuilder.postOpenedOrNull: TrackRequest.PostOpened?
    get() = if (hasPostOpened()) postOpened else null

val TrackRequest.EventOrBuilder.clientContentSharingStartedOrNull: TrackRequest.ClientContentSharingStarted?
    get() = if (hasClientContentSharingStarted()) clientContentSharingStarted else null

val TrackRequest.EventOrBuilder.clientContentSharingCanceledOrNull: TrackRequest.ClientContentSharingCanceled?
    get() = if (hasClientContentSharingCanceled()) clientContentSharingCanceled else null

val TrackRequest.EventOrBuilder.viewTopicOrNull: TrackRequest.ViewTopic?
    get() = if (hasViewTopic()) viewTopic else null

val TrackRequest.EventOrBuilder.viewProfileOrNull: TrackRequest.ViewProfile?
    get() = if (hasViewProfile()) viewProfile else null

val TrackRequest.EventOrBuilder.searchTopicButtonHitOrNull: TrackRequest.SearchTopicButtonHit?
    get() = if (hasSearchTopicButtonHit()) searchTopicButtonHit else null

val TrackRequest.EventOrBuilder.viewTranslationButtonHitOrNull: TrackRequest.ViewTranslationButtonHit?
    get() = if (hasViewTranslationButtonHit()) viewTranslationButtonHit else null

val TrackRequest.EventOrBuilder.videoPlayedOrNull: TrackRequest.VideoPlayed?
    get() = if (hasVideoPlayed()) videoPlayed else null

val TrackRequest.EventOrBuilder.clickOnCtaOrNull: TrackRequest.ClickOnCta?
    get() = if (hasClickOnCta()) clickOnCta else null

val TrackRequest.EventOrBuilder.clientSetABTestInfoOrNull: TrackRequest.ClientSetABTestInfo?
    get() = if (hasClientSetABTestInfo()) clientSetABTestInfo else null

val TrackRequest.EventOrBuilder.clickOnTopicCtaOrNull: TrackRequest.ClickOnTopicCta?
    get() = if (hasClickOnTopicCta()) clickOnTopicCta else null

val TrackRequest.EventOrBuilder.octopusDrivenLoginOrNull: TrackRequest.OctopusDrivenLogin?
    get() = if (hasOctopusDrivenLogin()) octopusDrivenLogin else null

/**
 * The receiver is the OrBuilder interface, so this works on a built LeavingApp and on its builder
 * while it is still being filled in.
 */
val TrackRequest.LeavingAppOrBuilder.sessionSummaryOrNull: TrackRequest.SessionSummary?
    get() = if (hasSessionSummary()) sessionSummary else null

/**
 * This has the same name as the LeavingApp property above. The receiver type decides which one a
 * call resolves to.
 */
val TrackRequest.LeavingOctopusOrBuilder.sessionSummaryOrNull: TrackRequest.SessionSummary?
    get() = if (hasSessionSummary()) sessionSummary else null

/**
 * Origin is a message field, so without the has-check an unset origin would read as an empty
 * Origin rather than null.
 */
val TrackRequest.PostOpenedOrBuilder.originOrNull: TrackRequest.Origin?
    get() = if (hasOrigin()) origin else null

val TrackRequest.OriginOrBuilder.fromClientAppOrNull: TrackRequest.ClientApp?
    get() = if (hasFromClientApp()) fromClientApp else null

val TrackRequest.OriginOrBuilder.fromOctopusSdkOrNull: TrackRequest.Sdk?
    get() = if (hasFromOctopusSdk()) fromOctopusSdk else null

/**
 * The OrNull here returns null when this ViewTopic has no search value. It does not check the
 * carousel field below.
 */
val TrackRequest.ViewTopicOrBuilder.searchOrNull: TrackRequest.ViewTopic.ViewTopicFrom.SearchButton?
    get() = if (hasSearch()) search else null

val TrackRequest.ViewTopicOrBuilder.carouselOrNull: TrackRequest.ViewTopic.ViewTopicFrom.Carousel?
    get() = if (hasCarousel()) carousel else null

/**
 * toBuilder starts from every field of this message, so the block only states what changes. The
 * receiver is left as it was, and a new message is returned. For example, copy {} with an empty
 * block returns a message equal to the receiver.
 */
fun TrackRequest.copy(block: TrackRequestKt.Dsl.() -> Unit): TrackRequest =
    TrackRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each nested type gets its own copy with its own Dsl, so inside the block only that type's fields
 * can be set. Changing a nested message inside a TrackRequest still needs copy on the outer
 * message too.
 */
fun TrackRequest.Event.copy(block: TrackRequestKt.EventKt.Dsl.() -> Unit): TrackRequest.Event =
    TrackRequestKt.EventKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.CustomEvent.copy(block: TrackRequestKt.CustomEventKt.Dsl.() -> Unit): TrackRequest.CustomEvent =
    TrackRequestKt.CustomEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.PropertyValue.copy(block: TrackRequestKt.PropertyValueKt.Dsl.() -> Unit): TrackRequest.PropertyValue =
    TrackRequestKt.PropertyValueKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.OctopusDrivenLogin.copy(block: TrackRequestKt.OctopusDrivenLoginKt.Dsl.() -> Unit): TrackRequest.OctopusDrivenLogin =
    TrackRequestKt.OctopusDrivenLoginKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.EnteringApp.copy(block: TrackRequestKt.EnteringAppKt.Dsl.() -> Unit): TrackRequest.EnteringApp =
    TrackRequestKt.EnteringAppKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.LeavingApp.copy(block: TrackRequestKt.LeavingAppKt.Dsl.() -> Unit): TrackRequest.LeavingApp =
    TrackRequestKt.LeavingAppKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.EnteringOctopus.copy(block: TrackRequestKt.EnteringOctopusKt.Dsl.() -> Unit): TrackRequest.EnteringOctopus =
    TrackRequestKt.EnteringOctopusKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.LeavingOctopus.copy(block: TrackRequestKt.LeavingOctopusKt.Dsl.() -> Unit): TrackRequest.LeavingOctopus =
    TrackRequestKt.LeavingOctopusKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.BridgePostOpened.copy(block: TrackRequestKt.BridgePostOpenedKt.Dsl.() -> Unit): TrackRequest.BridgePostOpened =
    TrackRequestKt.BridgePostOpenedKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.PostOpened.copy(block: TrackRequestKt.PostOpenedKt.Dsl.() -> Unit): TrackRequest.PostOpened =
    TrackRequestKt.PostOpenedKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.Origin.copy(block: TrackRequestKt.OriginKt.Dsl.() -> Unit): TrackRequest.Origin =
    TrackRequestKt.OriginKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ClientApp.copy(block: TrackRequestKt.ClientAppKt.Dsl.() -> Unit): TrackRequest.ClientApp =
    TrackRequestKt.ClientAppKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.Sdk.copy(block: TrackRequestKt.SdkKt.Dsl.() -> Unit): TrackRequest.Sdk =
    TrackRequestKt.SdkKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.OpenClientObjectFromBridge.copy(block: TrackRequestKt.OpenClientObjectFromBridgeKt.Dsl.() -> Unit): TrackRequest.OpenClientObjectFromBridge =
    TrackRequestKt.OpenClientObjectFromBridgeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.SessionSummary.copy(block: TrackRequestKt.SessionSummaryKt.Dsl.() -> Unit): TrackRequest.SessionSummary =
    TrackRequestKt.SessionSummaryKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ClientContentSharingStarted.copy(block: TrackRequestKt.ClientContentSharingStartedKt.Dsl.() -> Unit): TrackRequest.ClientContentSharingStarted =
    TrackRequestKt.ClientContentSharingStartedKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ClientContentSharingCanceled.copy(block: TrackRequestKt.ClientContentSharingCanceledKt.Dsl.() -> Unit): TrackRequest.ClientContentSharingCanceled =
    TrackRequestKt.ClientContentSharingCanceledKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ViewTopic.copy(block: TrackRequestKt.ViewTopicKt.Dsl.() -> Unit): TrackRequest.ViewTopic =
    TrackRequestKt.ViewTopicKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * This Dsl is nested under ViewTopicKt just as ViewTopicFrom is nested under ViewTopic. Renaming
 * or moving either message type moves this path with it.
 */
fun TrackRequest.ViewTopic.ViewTopicFrom.copy(block: TrackRequestKt.ViewTopicKt.ViewTopicFromKt.Dsl.() -> Unit): TrackRequest.ViewTopic.ViewTopicFrom =
    TrackRequestKt.ViewTopicKt.ViewTopicFromKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.copy(block: TrackRequestKt.ViewTopicKt.ViewTopicFromKt.SearchButtonKt.Dsl.() -> Unit): TrackRequest.ViewTopic.ViewTopicFrom.SearchButton =
    TrackRequestKt.ViewTopicKt.ViewTopicFromKt.SearchButtonKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ViewTopic.ViewTopicFrom.Carousel.copy(block: TrackRequestKt.ViewTopicKt.ViewTopicFromKt.CarouselKt.Dsl.() -> Unit): TrackRequest.ViewTopic.ViewTopicFrom.Carousel =
    TrackRequestKt.ViewTopicKt.ViewTopicFromKt.CarouselKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ViewProfile.copy(block: TrackRequestKt.ViewProfileKt.Dsl.() -> Unit): TrackRequest.ViewProfile =
    TrackRequestKt.ViewProfileKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.SearchTopicButtonHit.copy(block: TrackRequestKt.SearchTopicButtonHitKt.Dsl.() -> Unit): TrackRequest.SearchTopicButtonHit =
    TrackRequestKt.SearchTopicButtonHitKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ViewTranslationButtonHit.copy(block: TrackRequestKt.ViewTranslationButtonHitKt.Dsl.() -> Unit): TrackRequest.ViewTranslationButtonHit =
    TrackRequestKt.ViewTranslationButtonHitKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.VideoPlayed.copy(block: TrackRequestKt.VideoPlayedKt.Dsl.() -> Unit): TrackRequest.VideoPlayed =
    TrackRequestKt.VideoPlayedKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ClickOnCta.copy(block: TrackRequestKt.ClickOnCtaKt.Dsl.() -> Unit): TrackRequest.ClickOnCta =
    TrackRequestKt.ClickOnCtaKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ClickOnTopicCta.copy(block: TrackRequestKt.ClickOnTopicCtaKt.Dsl.() -> Unit): TrackRequest.ClickOnTopicCta =
    TrackRequestKt.ClickOnTopicCtaKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ClientSetABTestInfo.copy(block: TrackRequestKt.ClientSetABTestInfoKt.Dsl.() -> Unit): TrackRequest.ClientSetABTestInfo =
    TrackRequestKt.ClientSetABTestInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
