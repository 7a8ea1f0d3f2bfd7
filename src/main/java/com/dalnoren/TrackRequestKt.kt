/*
 * Gives Kotlin callers a builder-block style over the Java protobuf classes of TrackRequest and
 * its nested messages. trackRequest and every copy function follow one path: get a Java builder,
 * either empty from newBuilder or filled from an existing message by toBuilder. They wrap it in
 * the matching Dsl through _create, run the caller's block with that Dsl as receiver, then call
 * _build, which returns builder.build(). Each Dsl holds its builder privately, so the block
 * reaches it only through the Dsl. The OrNull properties read sub-messages from either a message
 * or its builder and turn an unset field into null.
 */
package com.dalnoren

import com.dalnoren.TrackingServiceProto.TrackRequest

// DSL Builder Functions
inline fun trackRequest(block: TrackRequestKt.Dsl.() -> Unit): TrackRequest {
    // newBuilder returns an empty builder, so every field the block leaves alone keeps its
    // protobuf default. Each call gets its own builder, so nothing set in one trackRequest call
    // shows up in another.
    val builder = TrackRequest.newBuilder()
    // _create is internal but marked PublishedApi, which is what lets this public inline function
    // call it once it is inlined into callers' code.
    val dsl = TrackRequestKt.Dsl._create(builder)
    // Because trackRequest is inline and block is not crossinline, a plain return inside the block
    // returns from the calling function, and then _build below never runs and no message is
    // produced.
    block(dsl)
    // The message returned by _build is immutable, so later use of the builder cannot change it,
    // and the dsl is not kept after this call.
    return dsl._build()
}

// Kotlin extension properties for optional fields
val TrackRequest.EventOrBuilder.enteringAppOrNull: TrackRequest.EnteringApp?
    get() = if (hasEnteringApp()) enteringApp else null

/**
 * The plain getter of a message field returns the default instance when the field is unset, so the
 * has-method is checked first. Example: for an Event built with no leavingApp, event.leavingApp is
 * LeavingApp's default instance but event.leavingAppOrNull is null. The receiver is
 * EventOrBuilder, so this works on an Event and on an Event.Builder alike.
 */
val TrackRequest.EventOrBuilder.leavingAppOrNull: TrackRequest.LeavingApp?
    get() = if (hasLeavingApp()) leavingApp else null

/**
 * Returns null unless hasEnteringOctopus() is true; a non-null result is the stored
 * EnteringOctopus, which EnteringOctopus.copy can turn into a changed new one.
 */
val TrackRequest.EventOrBuilder.enteringOctopusOrNull: TrackRequest.EnteringOctopus?
    get() = if (hasEnteringOctopus()) enteringOctopus else null

/**
 * A non-null LeavingOctopus can be read further with LeavingOctopusOrBuilder.sessionSummaryOrNull,
 * so event.leavingOctopusOrNull?.sessionSummaryOrNull is null if either level is unset.
 */
val TrackRequest.EventOrBuilder.leavingOctopusOrNull: TrackRequest.LeavingOctopus?
    get() = if (hasLeavingOctopus()) leavingOctopus else null

/**
 * Test the result for null rather than comparing with CustomEvent's default instance, since a
 * CustomEvent set explicitly but left empty still makes hasCustomEvent() true.
 */
val TrackRequest.EventOrBuilder.customEventOrNull: TrackRequest.CustomEvent?
    get() = if (hasCustomEvent()) customEvent else null

val TrackRequest.EventOrBuilder.bridgePostOpenedOrNull: TrackRequest.BridgePostOpened?
    get() = if (hasBridgePostOpened()) bridgePostOpened else null

/**
 * Because the receiver can be a builder, this also tells whether openClientObjectFromBridge has
 * been set yet while an Event is still being built.
 */
val TrackRequest.EventOrBuilder.openClientObjectFromBridgeOrNull: TrackRequest.OpenClientObjectFromBridge?
    get() = if (hasOpenClientObjectFromBridge()) openClientObjectFromBridge else null

/**
 * A non-null PostOpened can be followed through originOrNull and then fromClientAppOrNull or
 * fromOctopusSdkOrNull, each step yielding null at the first unset level.
 */
val TrackRequest.EventOrBuilder.postOpenedOrNull: TrackRequest.PostOpened?
    get() = if (hasPostOpened()) postOpened else null

val TrackRequest.EventOrBuilder.clientContentSharingStartedOrNull: TrackRequest.ClientContentSharingStarted?
    get() = if (hasClientContentSharingStarted()) clientContentSharingStarted else null

val TrackRequest.EventOrBuilder.clientContentSharingCanceledOrNull: TrackRequest.ClientContentSharingCanceled?
    get() = if (hasClientContentSharingCanceled()) clientContentSharingCanceled else null

/**
 * A set ViewTopic is the starting point for searchOrNull and carouselOrNull further down.
 */
val TrackRequest.EventOrBuilder.viewTopicOrNull: TrackRequest.ViewTopic?
    get() = if (hasViewTopic()) viewTopic else null

val TrackRequest.EventOrBuilder.viewProfileOrNull: TrackRequest.ViewProfile?
    get() = if (hasViewProfile()) viewProfile else null

val TrackRequest.EventOrBuilder.searchTopicButtonHitOrNull: TrackRequest.SearchTopicButtonHit?
    get() = if (hasSearchTopicButtonHit()) searchTopicButtonHit else null

/**
 * Returns a ViewTranslationButtonHit, a different message type from the SearchTopicButtonHit of
 * the property above.
 */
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

/**
 * Last of the properties on EventOrBuilder; the ones after it take the OrBuilder of a nested
 * message as receiver.
 */
val TrackRequest.EventOrBuilder.octopusDrivenLoginOrNull: TrackRequest.OctopusDrivenLogin?
    get() = if (hasOctopusDrivenLogin()) octopusDrivenLogin else null

/**
 * Has the same name as the property below; Kotlin picks between them by the static receiver type,
 * so on a LeavingApp or its builder this one runs and checks LeavingApp's hasSessionSummary().
 */
val TrackRequest.LeavingAppOrBuilder.sessionSummaryOrNull: TrackRequest.SessionSummary?
    get() = if (hasSessionSummary()) sessionSummary else null

/**
 * The LeavingOctopus counterpart of the property above, returning the same SessionSummary message
 * type.
 */
val TrackRequest.LeavingOctopusOrBuilder.sessionSummaryOrNull: TrackRequest.SessionSummary?
    get() = if (hasSessionSummary()) sessionSummary else null

/**
 * Null when the PostOpened has no origin, in which case a ?. chain never reaches
 * fromClientAppOrNull or fromOctopusSdkOrNull.
 */
val TrackRequest.PostOpenedOrBuilder.originOrNull: TrackRequest.Origin?
    get() = if (hasOrigin()) origin else null

/**
 * fromClientApp and fromOctopusSdk are tested by their own has-methods; this property looks only
 * at fromClientApp.
 */
val TrackRequest.OriginOrBuilder.fromClientAppOrNull: TrackRequest.ClientApp?
    get() = if (hasFromClientApp()) fromClientApp else null

/**
 * Returns a TrackRequest.Sdk, whose copy function and SdkKt.Dsl appear below.
 */
val TrackRequest.OriginOrBuilder.fromOctopusSdkOrNull: TrackRequest.Sdk?
    get() = if (hasFromOctopusSdk()) fromOctopusSdk else null

/**
 * The type is ViewTopic.ViewTopicFrom.SearchButton, a message nested two levels down, yet the
 * property reads it straight off a ViewTopic.
 */
val TrackRequest.ViewTopicOrBuilder.searchOrNull: TrackRequest.ViewTopic.ViewTopicFrom.SearchButton?
    get() = if (hasSearch()) search else null

/**
 * Like searchOrNull, reads a ViewTopicFrom.Carousel directly from a ViewTopic, not from a
 * ViewTopicFrom.
 */
val TrackRequest.ViewTopicOrBuilder.carouselOrNull: TrackRequest.ViewTopic.ViewTopicFrom.Carousel?
    get() = if (hasCarousel()) carousel else null

/**
 * toBuilder() starts a builder holding every field of this request, so the result equals the
 * original except where the block sets something, and the original message stays as it was. Unlike
 * trackRequest this function is not inline, so a return inside the block needs a label.
 */
fun TrackRequest.copy(block: TrackRequestKt.Dsl.() -> Unit): TrackRequest =
    TrackRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies an Event: the block works on EventKt.Dsl, while the current sub-event is read through the
 * OrNull properties above.
 */
fun TrackRequest.Event.copy(block: TrackRequestKt.EventKt.Dsl.() -> Unit): TrackRequest.Event =
    TrackRequestKt.EventKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.CustomEvent.copy(block: TrackRequestKt.CustomEventKt.Dsl.() -> Unit): TrackRequest.CustomEvent =
    TrackRequestKt.CustomEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * PropertyValue has a copy function and a Dsl here, but no OrNull property in this file returns
 * one.
 */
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

/**
 * A SessionSummary read from a LeavingApp or a LeavingOctopus is copied on its own; the new
 * summary is not put back into its parent, which would need its own copy.
 */
fun TrackRequest.SessionSummary.copy(block: TrackRequestKt.SessionSummaryKt.Dsl.() -> Unit): TrackRequest.SessionSummary =
    TrackRequestKt.SessionSummaryKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ClientContentSharingStarted.copy(block: TrackRequestKt.ClientContentSharingStartedKt.Dsl.() -> Unit): TrackRequest.ClientContentSharingStarted =
    TrackRequestKt.ClientContentSharingStartedKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ClientContentSharingCanceled.copy(block: TrackRequestKt.ClientContentSharingCanceledKt.Dsl.() -> Unit): TrackRequest.ClientContentSharingCanceled =
    TrackRequestKt.ClientContentSharingCanceledKt.Dsl._create(this.toBuilder()).apply { block() }._build()

fun TrackRequest.ViewTopic.copy(block: TrackRequestKt.ViewTopicKt.Dsl.() -> Unit): TrackRequest.ViewTopic =
    TrackRequestKt.ViewTopicKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * ViewTopicFrom sits between ViewTopic and the SearchButton and Carousel messages, and its Dsl
 * lives in ViewTopicKt.ViewTopicFromKt, following the nesting of the Java classes.
 */
fun TrackRequest.ViewTopic.ViewTopicFrom.copy(block: TrackRequestKt.ViewTopicKt.ViewTopicFromKt.Dsl.() -> Unit): TrackRequest.ViewTopic.ViewTopicFrom =
    TrackRequestKt.ViewTopicKt.ViewTopicFromKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The Dsl path goes three objects deep, ViewTopicKt, ViewTopicFromKt and SearchButtonKt, matching
 * where SearchButton sits among the Java classes.
 */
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

/**
 * Like every copy above, this builds a new message and never writes into its receiver.
 */
fun TrackRequest.ClientSetABTestInfo.copy(block: TrackRequestKt.ClientSetABTestInfoKt.Dsl.() -> Unit): TrackRequest.ClientSetABTestInfo =
    TrackRequestKt.ClientSetABTestInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object TrackRequestKt {
  // Opts the class into APIs marked OnlyForUseByGeneratedProtoCode. ProtoDslMarker is a DSL
  // marker, so inside nested blocks the members of an outer Dsl receiver can't be called
  // implicitly and need an explicit labelled this.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.Builder
  ) {
    /**
     * The constructor is private, so code outside Dsl obtains one through _create, as trackRequest
     * and TrackRequest.copy do.
     */
    companion object {
      /**
       * JvmSynthetic hides _create from Java source, so Java callers keep working with the builder
       * directly.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once after the block has run; any check the Java build() makes happens here, and an
     * exception from it reaches the caller of trackRequest or copy.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest = _builder.build()
  }
  // Scope for BridgePostOpened.copy; bridgePostOpenedOrNull is how a caller gets a
  // BridgePostOpened from an Event to copy.
  object BridgePostOpenedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.BridgePostOpened.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.BridgePostOpened.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.BridgePostOpened = _builder.build()
    }
  }
  // Wraps ClickOnCta.Builder for ClickOnCta.copy, whose input clickOnCtaOrNull can supply.
  object ClickOnCtaKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnCta.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnCta.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnCta = _builder.build()
    }
  }
  // Backs ClickOnTopicCta.copy; its _builder is the toBuilder() of the message being copied, so a
  // block starts from that message's fields.
  object ClickOnTopicCtaKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnTopicCta.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnTopicCta.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClickOnTopicCta = _builder.build()
    }
  }
  // Scope for ClientApp.copy; a ClientApp is what fromClientAppOrNull pulls out of an Origin.
  object ClientAppKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientApp.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientApp.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClientApp = _builder.build()
    }
  }
  // Used by ClientContentSharingCanceled.copy; the Started message has its own object next, with
  // its own builder type.
  object ClientContentSharingCanceledKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingCanceled.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingCanceled.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingCanceled = _builder.build()
    }
  }
  // The block of ClientContentSharingStarted.copy runs against this Dsl, and its _build returns
  // the Started message, not the Canceled one.
  object ClientContentSharingStartedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingStarted.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingStarted.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClientContentSharingStarted = _builder.build()
    }
  }
  // Scope for ClientSetABTestInfo.copy; clientSetABTestInfoOrNull supplies an instance from an
  // Event.
  object ClientSetABTestInfoKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientSetABTestInfo.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ClientSetABTestInfo.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ClientSetABTestInfo = _builder.build()
    }
  }
  // Backs CustomEvent.copy; _build yields a new CustomEvent and leaves the one read through
  // customEventOrNull unchanged.
  object CustomEventKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.CustomEvent.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.CustomEvent.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.CustomEvent = _builder.build()
    }
  }
  // Scope for EnteringApp.copy, whose input enteringAppOrNull can supply.
  object EnteringAppKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringApp.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringApp.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.EnteringApp = _builder.build()
    }
  }
  // Scope for EnteringOctopus.copy; its builder type differs from EnteringApp's, so the two Dsl
  // classes are not interchangeable.
  object EnteringOctopusKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringOctopus.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.EnteringOctopus.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.EnteringOctopus = _builder.build()
    }
  }
  // Used by Event.copy; it holds an Event.Builder, which the EventOrBuilder properties above can
  // also read.
  object EventKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.Event.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.Event.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.Event = _builder.build()
    }
  }
  // Used by LeavingApp.copy; a LeavingApp carries the SessionSummary read by one of the two
  // sessionSummaryOrNull properties.
  object LeavingAppKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingApp.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingApp.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.LeavingApp = _builder.build()
    }
  }
  // Used by LeavingOctopus.copy; the same shape as LeavingAppKt but over LeavingOctopus.Builder.
  object LeavingOctopusKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingOctopus.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.LeavingOctopus.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.LeavingOctopus = _builder.build()
    }
  }
  // Scope for OctopusDrivenLogin.copy, whose input octopusDrivenLoginOrNull can supply.
  object OctopusDrivenLoginKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.OctopusDrivenLogin.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.OctopusDrivenLogin.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.OctopusDrivenLogin = _builder.build()
    }
  }
  // Scope for OpenClientObjectFromBridge.copy, paired with openClientObjectFromBridgeOrNull on
  // Event.
  object OpenClientObjectFromBridgeKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge = _builder.build()
    }
  }
  // Used by Origin.copy; an Origin holds the ClientApp and Sdk read by fromClientAppOrNull and
  // fromOctopusSdkOrNull.
  object OriginKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.Origin.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.Origin.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.Origin = _builder.build()
    }
  }
  // Used by PostOpened.copy; a copied PostOpened keeps its origin unless the block changes it,
  // since toBuilder carries it over.
  object PostOpenedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.PostOpened.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.PostOpened.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.PostOpened = _builder.build()
    }
  }
  // Scope for PropertyValue.copy.
  object PropertyValueKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.PropertyValue = _builder.build()
    }
  }
  // Used by Sdk.copy, the message fromOctopusSdkOrNull returns.
  object SdkKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.Sdk.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.Sdk.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.Sdk = _builder.build()
    }
  }
  // Scope for SearchTopicButtonHit.copy; this is a direct child of TrackRequest, separate from
  // ViewTopic.ViewTopicFrom.SearchButton below.
  object SearchTopicButtonHitKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.SearchTopicButtonHit.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.SearchTopicButtonHit.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.SearchTopicButtonHit = _builder.build()
    }
  }
  // The same Dsl serves copies of summaries taken from LeavingApp and from LeavingOctopus, since
  // both sessionSummaryOrNull properties return one message type.
  object SessionSummaryKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.SessionSummary = _builder.build()
    }
  }
  // Scope for VideoPlayed.copy, with videoPlayedOrNull as its source on an Event.
  object VideoPlayedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.VideoPlayed.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.VideoPlayed.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.VideoPlayed = _builder.build()
    }
  }
  // Scope for ViewProfile.copy, with viewProfileOrNull as its source on an Event.
  object ViewProfileKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewProfile.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewProfile.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewProfile = _builder.build()
    }
  }
  // The objects nested in ViewTopicKt follow the nesting of ViewTopicFrom, SearchButton and
  // Carousel among the Java classes.
  object ViewTopicKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic = _builder.build()
    }
    /**
     * Used by ViewTopicFrom.copy; no OrNull property in this file reads a ViewTopicFrom itself,
     * only its SearchButton and Carousel through ViewTopic.
     */
    object ViewTopicFromKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom = _builder.build()
      }
      /**
       * Carousel's Dsl, two levels under ViewTopicKt; Carousel.copy names it by its full path.
       */
      object CarouselKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
          private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel.Builder
        ) {
          companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.Carousel = _builder.build()
        }
      }
      /**
       * SearchButton's Dsl, paired with the searchOrNull property and SearchButton.copy.
       */
      object SearchButtonKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
          private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.Builder
        ) {
          companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton.Builder): Dsl = Dsl(builder)
          }

          /**
           * Returns a ViewTopic.ViewTopicFrom.SearchButton, the same type searchOrNull yields.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTopic.ViewTopicFrom.SearchButton = _builder.build()
        }
      }
    }
  }
  // Backs ViewTranslationButtonHit.copy, with viewTranslationButtonHitOrNull as its source on an
  // Event.
  object ViewTranslationButtonHitKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTranslationButtonHit.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.TrackingServiceProto.TrackRequest.ViewTranslationButtonHit.Builder): Dsl = Dsl(builder)
      }

      /**
       * Like every _build here it is JvmSynthetic and PublishedApi, so it is hidden from Java
       * source yet can be called from Kotlin code that is inlined into other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.TrackingServiceProto.TrackRequest.ViewTranslationButtonHit = _builder.build()
    }
  }
}
