/*
 * Builds and copies PutPollVoteResponse messages and their nested Success, Fail and Error
 * messages, and reads their optional message fields as nullable values. The inline builder and
 * copy functions share one path: get a builder from newBuilder or toBuilder, wrap it in the
 * matching Dsl via _create, run the caller's block on it, then return the result of _build. Every
 * call makes a fresh Dsl around its own builder. Error offers two detail fields, missingParent and
 * missingPollAnswer, and each is read on its own.
 */
package com.dalnoren

/**
 * An instance of [OctoObjectServiceProto.PutPollVoteResponse] */
@kotlin.jvm.JvmName("_initializeputPollVoteResponse")
public inline fun putPollVoteResponse(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse =
    PutPollVoteResponseKt.Dsl._create(OctoObjectServiceProto.PutPollVoteResponse.newBuilder()).apply { block.invoke(this) }._build()

/**
 * Uses toBuilder, so the block starts from this response's current fields and the result is a new
 * message; the receiver is left unchanged.
 */
public inline fun OctoObjectServiceProto.PutPollVoteResponse.copy(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse =
    PutPollVoteResponseKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Same copy path for the nested Success message, through SuccessKt.Dsl.
 */
public inline fun OctoObjectServiceProto.PutPollVoteResponse.Success.copy(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Success =
    PutPollVoteResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * The pollvote we've successfully saved
 */
public inline val OctoObjectServiceProto.PutPollVoteResponse.SuccessOrBuilder.pollVoteOrNull: GrpcModelProto.OctoObject?
  get() = if (hasPollVote()) pollVote else null

public inline fun OctoObjectServiceProto.PutPollVoteResponse.Fail.copy(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.FailKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Fail =
    PutPollVoteResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

public inline fun OctoObjectServiceProto.PutPollVoteResponse.Error.copy(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Error =
    PutPollVoteResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Returns null when hasMissingParent is false, instead of the default instance the plain getter
 * would give.
 */
public inline val OctoObjectServiceProto.PutPollVoteResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) missingParent else null

/**
 * Checks only missingPollAnswer; an Error may report it whether or not missingParent is set, since
 * neither property looks at the other field.
 */
public inline val OctoObjectServiceProto.PutPollVoteResponse.ErrorOrBuilder.missingPollAnswerOrNull: CommonProto.ErrorDetails.MissingPollAnswer?
  get() = if (hasMissingPollAnswer()) missingPollAnswer else null

/**
 * Null whenever hasSuccess is false, for instance on a response built with an empty block.
 */
public inline val OctoObjectServiceProto.PutPollVoteResponseOrBuilder.successOrNull: OctoObjectServiceProto.PutPollVoteResponse.Success?
  get() = if (hasSuccess()) success else null

/**
 * A null fail does not by itself show that success is set; that needs its own check.
 */
public inline val OctoObjectServiceProto.PutPollVoteResponseOrBuilder.failOrNull: OctoObjectServiceProto.PutPollVoteResponse.Fail?
  get() = if (hasFail()) fail else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object PutPollVoteResponseKt {
  /**
   * ProtoDslMarker stops nested blocks from reaching outer Dsl receivers implicitly; the private
   * constructor leaves _create as the only way in.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Builder
  ) {
    companion object {
      /**
       * Internal, but PublishedApi lets the public inline functions call it from code inlined into
       * other modules; JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse = _builder.build()
  }
  /**
   * Error's Dsl wraps the builder supplied by Error.copy and builds an Error, not a whole
   * response.
   */
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Error = _builder.build()
    }
  }
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail = _builder.build()
    }
  }
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success.Builder): Dsl = Dsl(builder)
      }

      /**
       * Produces only the Success message, which Success.copy returns directly.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success = _builder.build()
    }
  }
}
