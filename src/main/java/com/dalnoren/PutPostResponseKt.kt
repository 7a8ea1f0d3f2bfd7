/*
 * Builds and edits PutPostResponse messages, whose result holds at most one of a success, fail or
 * error part, through a Kotlin builder block. putPostResponse starts from an empty builder, and
 * copy starts from toBuilder of an existing message. Either way the builder is wrapped in a Dsl,
 * the caller's block runs against it, and _build returns a new immutable message, so the source
 * message is left as it was. Every Dsl member forwards straight to the one builder it holds. The
 * OrNull properties give null for an unset part, where the plain getter gives the default
 * instance.
 */
package com.dalnoren

/**
 * Protobuf type `octopus.PutPostResponse`
 *
 * Response to the putPost request
 */
@kotlin.jvm.JvmName("-initializeputPostResponse")
public inline fun putPostResponse(block: com.dalnoren.PutPostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse =
  com.dalnoren.PutPostResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutPostResponse.newBuilder()).apply { block() }._build()
/**
 * Holds the receiver types for putPostResponse and copy. Dsl's constructor is private, so _create
 * is the only way to get one, and it wraps whatever builder it is handed.
 */
public object PutPostResponseKt {
  // As a DSL marker, this keeps a nested block from silently calling members of an outer Dsl
  // receiver.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so the public inline putPostResponse and copy can still call it
       * once inlined into caller code. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs after the caller's block in putPostResponse and copy, so the message holds every
     * assignment the block made.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPostResponse = _builder.build()

    /**
     * `.octopus.PutPostResponse.Success success = 1;`
     */
    public var success: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success
      /**
       * Reading success when fail, error or nothing is set gives the Success default instance, not
       * null. Use hasSuccess or successOrNull to tell these apart.
       */
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        // Success, fail and error share the result oneof, so setting success drops any fail or
        // error already set. For example, fail = f then success = s leaves ResultCase at SUCCESS
        // and fail unset.
        _builder.setSuccess(value)
      }
    /**
     * `.octopus.PutPostResponse.Success success = 1;`
     */
    public fun clearSuccess() {
      // In a oneof this removes the result only while success is the set case. If fail or error is
      // set, it stays.
      _builder.clearSuccess()
    }
    /**
     * `.octopus.PutPostResponse.Success success = 1;`
     * @return Whether the success field is set.
     */
    public fun hasSuccess(): kotlin.Boolean {
      // True only while success is the active result case, even if success was set earlier and
      // then replaced by fail.
      return _builder.hasSuccess()
    }
    /**
     * Declared on Dsl inside Dsl so a block can read it as plain successOrNull. It delegates to
     * the top-level PutPostResponseOrBuilder extension through the builder.
     */
    public val PutPostResponseKt.Dsl.successOrNull: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success?
      get() = _builder.successOrNull

    /**
     * `.octopus.PutPostResponse.Fail fail = 2;`
     */
    public var fail: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        // Like the success setter, this replaces whichever result case was set before.
        _builder.setFail(value)
      }
    /**
     * `.octopus.PutPostResponse.Fail fail = 2;`
     */
    public fun clearFail() {
      // Leaves a set success or error alone; it acts only when fail is the current case.
      _builder.clearFail()
    }
    /**
     * `.octopus.PutPostResponse.Fail fail = 2;`
     * @return Whether the fail field is set.
     */
    public fun hasFail(): kotlin.Boolean {
      return _builder.hasFail()
    }
    /**
     * Null unless fail is the current result case, read through the same builder as every other
     * member here.
     */
    public val PutPostResponseKt.Dsl.failOrNull: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail?
      get() = _builder.failOrNull

    /**
     * `.octopus.PutPostResponse.Error error = 3;`
     */
    public var error: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        // Setting error also clears success or fail, since all three share one result slot.
        _builder.setError(value)
      }
    /**
     * `.octopus.PutPostResponse.Error error = 3;`
     */
    public fun clearError() {
      _builder.clearError()
    }
    /**
     * `.octopus.PutPostResponse.Error error = 3;`
     * @return Whether the error field is set.
     */
    public fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }

    /**
     * Tells which of success, fail or error the builder holds right now. It reads the not-set
     * constant before any assignment or after clearResult.
     */
    public val ResultCase: com.dalnoren.OctoObjectServiceProto.PutPostResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    public fun clearResult() {
      // Empties the result whatever case is set, unlike clearSuccess, clearFail and clearError,
      // which each act only on their own case.
      _builder.clearResult()
    }
  }
  // Wraps an Error builder for Error.copy, with the same create-then-build pairing as the outer
  // Dsl but no field accessors of its own.
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error = _builder.build()
    }
  }
  // Same wrapper shape for Fail, used only by Fail.copy.
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail = _builder.build()
    }
  }
  // Same wrapper shape for Success, used only by Success.copy.
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success = _builder.build()
    }
  }
}
/**
 * Starts from toBuilder, so every field of the receiver carries over and the block changes only
 * what it assigns. A response with fail set, copied with success = s, comes back with success set
 * and fail gone.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.copy(block: com.dalnoren.PutPostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse =
  com.dalnoren.PutPostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Protobuf type `octopus.PutPostResponse.Success`
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success.copy(block: com.dalnoren.PutPostResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success =
  com.dalnoren.PutPostResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null when the Success has no post. The property is on SuccessOrBuilder, so it works on a built
 * Success and on its builder alike.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.SuccessOrBuilder.postOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasPost()) getPost() else null

/**
 * Protobuf type `octopus.PutPostResponse.Fail`
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail.copy(block: com.dalnoren.PutPostResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail =
  com.dalnoren.PutPostResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Protobuf type `octopus.PutPostResponse.Error`
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.copy(block: com.dalnoren.PutPostResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error =
  com.dalnoren.PutPostResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each of these Error properties returns its detail only when the matching has check is true,
 * otherwise null, never a default instance. They read through ErrorOrBuilder, so they serve both a
 * built Error and an Error builder.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingParentOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) getMissingParent() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingTextOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingText?
  get() = if (hasMissingText()) getMissingText() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.bannedWordUsedOrNull: com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed?
  get() = if (hasBannedWordUsed()) getBannedWordUsed() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) getMaxCharLimitReached() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.emptyFileOrNull: com.dalnoren.CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.fileSizeTooBigOrNull: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.badFileFormatOrNull: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.uploadIssueOrNull: com.dalnoren.CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.badPollAnswerNumberOrNull: com.dalnoren.CommonProto.ErrorDetails.BadPollAnswerNumber?
  get() = if (hasBadPollAnswerNumber()) getBadPollAnswerNumber() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingClientObjectIdOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId?
  get() = if (hasMissingClientObjectId()) getMissingClientObjectId() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.invalidAuthorOrNull: com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor?
  get() = if (hasInvalidAuthor()) getInvalidAuthor() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingCtaTextOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingCtaText?
  get() = if (hasMissingCtaText()) getMissingCtaText() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingCtaTargetOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingCtaTarget?
  get() = if (hasMissingCtaTarget()) getMissingCtaTarget() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.invalidCtaTargetOrNull: com.dalnoren.CommonProto.ErrorDetails.InvalidCtaTarget?
  get() = if (hasInvalidCtaTarget()) getInvalidCtaTarget() else null

/**
 * Follows the same has-then-get rule as the properties above, so a caller can test each Error
 * detail with a plain null check.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.publicationRateLimitExceededOrNull: com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded?
  get() = if (hasPublicationRateLimitExceeded()) getPublicationRateLimitExceeded() else null

/**
 * `.octopus.PutPostResponse.Success success = 1;`
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponseOrBuilder.successOrNull: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * `.octopus.PutPostResponse.Fail fail = 2;`
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponseOrBuilder.failOrNull: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail?
  get() = if (hasFail()) getFail() else null
