/*
 * Builds and copies GetOrCreateBridgePostResponse messages and their nested Success, Fail and
 * Error messages through Kotlin lambda blocks, and reads their message fields as nullable values.
 * Each builder or copy function gets a Java builder, either a fresh one from newBuilder or one
 * seeded from an existing message by toBuilder. It wraps that builder in the matching Dsl through
 * _create, runs the caller's block on the Dsl, and returns what _build gives. The OrNull
 * properties turn an unset message field into null by checking its has method before calling the
 * getter.
 */
package com.dalnoren

/**
 * JvmName changes only the JVM-visible name, so Java callers reach this function under the
 * _initialize name while Kotlin code calls getOrCreateBridgePostResponse.
 */
@kotlin.jvm.JvmName("_initializegetOrCreateBridgePostResponse")
public inline fun getOrCreateBridgePostResponse(block: com.dalnoren.GetOrCreateBridgePostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse =
  com.dalnoren.GetOrCreateBridgePostResponseKt.
    Dsl._create(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.newBuilder()).apply { block() }._build()
/**
 * Copies through toBuilder, so the block acts on a builder seeded with this message's fields and
 * the receiver itself stays unchanged; the result is the receiver plus whatever the block changes.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.copy(block: com.dalnoren.GetOrCreateBridgePostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse =
  com.dalnoren.GetOrCreateBridgePostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same copy pattern as the outer message, but through SuccessKt.Dsl, whose builder type is
 * Success.Builder; _create accepts only that type, so the scope must match the message.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.copy(block: com.dalnoren.GetOrCreateBridgePostResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success =
  com.dalnoren.GetOrCreateBridgePostResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when hasPostBridge is false, instead of the default instance getPostBridge would
 * give, so callers can tell an absent bridge post from an empty one. The receiver is the OrBuilder
 * interface, so this works on a built Success and on its builder alike.
 */
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.SuccessOrBuilder.postBridgeOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasPostBridge()) getPostBridge() else null
/**
 * Same has-then-get rule as postBridgeOrNull, here for the aggregate field.
 */
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.SuccessOrBuilder.aggregateOrNull: com.dalnoren.GrpcModelProto.Aggregate?
  get() = if (hasAggregate()) getAggregate() else null
public inline fun com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail.copy(block: com.dalnoren.GetOrCreateBridgePostResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail =
  com.dalnoren.GetOrCreateBridgePostResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Error copy through ErrorKt.Dsl; the OrNull properties below read an Error message or its
 * builder.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.copy(block: com.dalnoren.GetOrCreateBridgePostResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error =
  com.dalnoren.GetOrCreateBridgePostResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each ErrorOrBuilder accessor from here on checks its own has method, so a detail the Error lacks
 * reads as null; to find which details a given Error carries, test the accessors one by one for a
 * non-null value.
 */
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.missingTextOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingText?
  get() = if (hasMissingText()) getMissingText() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) getMaxCharLimitReached() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.emptyFileOrNull: com.dalnoren.CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.fileSizeTooBigOrNull: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.badFileFormatOrNull: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.uploadIssueOrNull: com.dalnoren.CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.downloadIssueOrNull: com.dalnoren.CommonProto.ErrorDetails.DownloadIssue?
  get() = if (hasDownloadIssue()) getDownloadIssue() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.missingCtaTextOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingCtaText?
  get() = if (hasMissingCtaText()) getMissingCtaText() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.missingClientObjectIdOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId?
  get() = if (hasMissingClientObjectId()) getMissingClientObjectId() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.invalidClientTokenOrNull: com.dalnoren.CommonProto.ErrorDetails.InvalidClientToken?
  get() = if (hasInvalidClientToken()) getInvalidClientToken() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.bridgePostUnavailableOrNull: com.dalnoren.CommonProto.ErrorDetails.BridgePostUnavailable?
  get() = if (hasBridgePostUnavailable()) getBridgePostUnavailable() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.expiredClientTokenOrNull: com.dalnoren.CommonProto.ErrorDetails.ExpiredClientToken?
  get() = if (hasExpiredClientToken()) getExpiredClientToken() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.invalidTopicIdOrNull: com.dalnoren.CommonProto.ErrorDetails.InvalidTopicId?
  get() = if (hasInvalidTopicId()) getInvalidTopicId() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.invalidAuthorOrNull: com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor?
  get() = if (hasInvalidAuthor()) getInvalidAuthor() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.postAlreadyExistsOrNull: com.dalnoren.CommonProto.ErrorDetails.PostAlreadyExists?
  get() = if (hasPostAlreadyExists()) getPostAlreadyExists() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.postNotFoundOrNull: com.dalnoren.CommonProto.ErrorDetails.PostNotFound?
  get() = if (hasPostNotFound()) getPostNotFound() else null
/**
 * successOrNull and failOrNull read from the top-level response or its builder; a response with
 * neither field set yields null for both.
 */
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponseOrBuilder.successOrNull: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponseOrBuilder.failOrNull: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail?
  get() = if (hasFail()) getFail() else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object GetOrCreateBridgePostResponseKt {
  /**
   * ProtoDslMarker keeps a block nested inside another Dsl block from reaching the outer receiver
   * without naming it, so each call goes to the nearest Dsl.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Builder
  ) {
    /**
     * _create is the only way to make a Dsl, since the constructor is private; it stores the given
     * builder reference as it is, so the Dsl and the function that passed it share one builder.
     */
    companion object {
      /**
       * PublishedApi lets the public inline builder and copy functions call this internal member,
       * because their bodies are inlined into outside code; JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns _builder.build(), so the message holds the builder's state at the moment of the
     * call; the builder and copy functions call it once, after the block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse = _builder.build()
  }
  /**
   * Scope for Error.copy; its Dsl wraps Error.Builder with the same _create and _build pair as the
   * outer Dsl.
   */
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error = _builder.build()
    }
  }
  /**
   * Scope for Fail.copy, built the same way as ErrorKt.
   */
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail = _builder.build()
    }
  }
  /**
   * Scope for Success.copy, built the same way as ErrorKt.
   */
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success = _builder.build()
    }
  }
}
