/*
 * Builds and copies PutCommentResponse messages and their nested Success, Fail and Error messages,
 * and reads their optional message fields as nullable values. Every builder and copy function
 * follows the same path: it gets a protobuf builder (empty from newBuilder, or filled from
 * toBuilder), wraps it in the matching Dsl through _create, runs the caller's block with that Dsl
 * as receiver, and returns what _build produces. Each call makes a new Dsl that owns one builder,
 * so no state is shared between calls. The OrNull properties turn protobuf presence checks into
 * Kotlin nulls.
 */
package com.dalnoren

/**
 * An instance of [OctoObjectServiceProto.PutCommentResponse] */
@kotlin.jvm.JvmName("_initializeputCommentResponse")
public inline fun putCommentResponse(block: @kotlin.ExtensionFunctionType PutCommentResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutCommentResponse =
    PutCommentResponseKt.Dsl._create(OctoObjectServiceProto.PutCommentResponse.newBuilder()).apply { block.invoke(this) }._build()

/**
 * Starts from toBuilder, so the block begins with every field of this response already set; the
 * receiver itself is not changed, because protobuf messages are immutable and the result is a
 * separate message.
 */
public inline fun OctoObjectServiceProto.PutCommentResponse.copy(block: @kotlin.ExtensionFunctionType PutCommentResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutCommentResponse =
    PutCommentResponseKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Same copy path, but on the nested Success message with its own Dsl type, so a Success can be
 * rebuilt without touching an enclosing response.
 */
public inline fun OctoObjectServiceProto.PutCommentResponse.Success.copy(block: @kotlin.ExtensionFunctionType PutCommentResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutCommentResponse.Success =
    PutCommentResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * The comment that has been successfully saved
 */
public inline val OctoObjectServiceProto.PutCommentResponse.SuccessOrBuilder.commentOrNull: GrpcModelProto.OctoObject?
  get() = if (hasComment()) comment else null

public inline fun OctoObjectServiceProto.PutCommentResponse.Fail.copy(block: @kotlin.ExtensionFunctionType PutCommentResponseKt.FailKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutCommentResponse.Fail =
    PutCommentResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies an Error through ErrorKt.Dsl, starting from whichever detail fields this Error already
 * has set.
 */
public inline fun OctoObjectServiceProto.PutCommentResponse.Error.copy(block: @kotlin.ExtensionFunctionType PutCommentResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutCommentResponse.Error =
    PutCommentResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * For a message field, the plain getter returns a default instance when the field is unset, so
 * this checks hasMissingParent first and yields null instead; typing the receiver as
 * ErrorOrBuilder lets it read a built Error or a Builder alike.
 */
public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) missingParent else null

/**
 * Each Error property below tests only its own has-method and ignores the other detail fields.
 */
public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.bannedWordUsedOrNull: CommonProto.ErrorDetails.BannedWordUsed?
  get() = if (hasBannedWordUsed()) bannedWordUsed else null

public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) maxCharLimitReached else null

public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.emptyFileOrNull: CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) emptyFile else null

public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.fileSizeTooBigOrNull: CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) fileSizeTooBig else null

public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.badFileFormatOrNull: CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) badFileFormat else null

public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.uploadIssueOrNull: CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) uploadIssue else null

public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.emptyPublicationOrNull: CommonProto.ErrorDetails.EmptyPublication?
  get() = if (hasEmptyPublication()) emptyPublication else null

public inline val OctoObjectServiceProto.PutCommentResponse.ErrorOrBuilder.publicationRateLimitExceededOrNull: CommonProto.ErrorDetails.PublicationRateLimitExceeded?
  get() = if (hasPublicationRateLimitExceeded()) publicationRateLimitExceeded else null

/**
 * Returns null rather than a default Success when hasSuccess is false, for example on a response
 * built by putCommentResponse with an empty block, where nothing has been set.
 */
public inline val OctoObjectServiceProto.PutCommentResponseOrBuilder.successOrNull: OctoObjectServiceProto.PutCommentResponse.Success?
  get() = if (hasSuccess()) success else null

/**
 * A null here says only that fail is unset; it does not imply that success is set.
 */
public inline val OctoObjectServiceProto.PutCommentResponseOrBuilder.failOrNull: OctoObjectServiceProto.PutCommentResponse.Fail?
  get() = if (hasFail()) fail else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object PutCommentResponseKt {
  /**
   * ProtoDslMarker makes this a DSL scope, so inside nested blocks the receivers of outer Dsl
   * objects cannot be reached implicitly; the OptIn accepts the library's restricted API.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Builder
  ) {
    companion object {
      /**
       * Because the constructor is private, this is the only way to get a Dsl; PublishedApi lets
       * the public inline functions call this internal function from code inlined into other
       * modules, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once per builder or copy call, right after the block returns, and produces the
     * message from the builder's state at that moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutCommentResponse = _builder.build()
  }
  /**
   * Error's Dsl follows the same create, run and build path, wrapping the Error builder that
   * Error.copy supplies.
   */
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error = _builder.build()
    }
  }
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail = _builder.build()
    }
  }
  /**
   * Wraps the Success builder that Success.copy supplies.
   */
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success = _builder.build()
    }
  }
}
