/*
 * Builds and copies PutLikeResponse messages and their nested Success, Fail and Error messages,
 * and exposes their optional message fields as nullable values. Each builder or copy function
 * takes a builder from newBuilder or toBuilder, passes it to the matching Dsl through _create,
 * runs the caller's block on that Dsl, and returns the message from _build. A new Dsl is made for
 * every call. Error carries a single detail field here, missingParent.
 */
package com.dalnoren

/** An instance of [ReactionServiceProto.PutLikeResponse] */
@kotlin.jvm.JvmName("_initializeputLikeResponse")
public inline fun putLikeResponse(block: @kotlin.ExtensionFunctionType PutLikeResponseKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.PutLikeResponse =
    PutLikeResponseKt.Dsl._create(ReactionServiceProto.PutLikeResponse.newBuilder()).apply { block.invoke(this) }._build()

/**
 * The block starts from a builder filled by toBuilder, so any field it leaves alone keeps this
 * response's value; the original message stays unchanged.
 */
public inline fun ReactionServiceProto.PutLikeResponse.copy(block: @kotlin.ExtensionFunctionType PutLikeResponseKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.PutLikeResponse =
    PutLikeResponseKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies only the nested Success, using SuccessKt.Dsl instead of the top-level Dsl.
 */
public inline fun ReactionServiceProto.PutLikeResponse.Success.copy(block: @kotlin.ExtensionFunctionType PutLikeResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.PutLikeResponse.Success =
    PutLikeResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * The like that has been successfully saved
 */
public inline val ReactionServiceProto.PutLikeResponse.SuccessOrBuilder.likeOrNull: GrpcModelProto.OctoObject?
  get() = if (hasLike()) like else null

public inline fun ReactionServiceProto.PutLikeResponse.Fail.copy(block: @kotlin.ExtensionFunctionType PutLikeResponseKt.FailKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.PutLikeResponse.Fail =
    PutLikeResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

public inline fun ReactionServiceProto.PutLikeResponse.Error.copy(block: @kotlin.ExtensionFunctionType PutLikeResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.PutLikeResponse.Error =
    PutLikeResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Checks hasMissingParent before reading, because an unset message field would otherwise read as a
 * default instance rather than as absent; it works on both an Error and its Builder.
 */
public inline val ReactionServiceProto.PutLikeResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) missingParent else null

/**
 * Yields null when hasSuccess is false, as on a response built with an empty block.
 */
public inline val ReactionServiceProto.PutLikeResponseOrBuilder.successOrNull: ReactionServiceProto.PutLikeResponse.Success?
  get() = if (hasSuccess()) success else null

/**
 * Tests only the fail field, so a null result does not show that success is set.
 */
public inline val ReactionServiceProto.PutLikeResponseOrBuilder.failOrNull: ReactionServiceProto.PutLikeResponse.Fail?
  get() = if (hasFail()) fail else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object PutLikeResponseKt {
  /**
   * The private constructor forces every Dsl to be made through _create, and ProtoDslMarker blocks
   * implicit access to outer Dsl receivers from nested blocks.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.ReactionServiceProto.PutLikeResponse.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory from code inlined
       * into other modules; JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ReactionServiceProto.PutLikeResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ReactionServiceProto.PutLikeResponse = _builder.build()
  }
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ReactionServiceProto.PutLikeResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ReactionServiceProto.PutLikeResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ReactionServiceProto.PutLikeResponse.Error = _builder.build()
    }
  }
  /**
   * Fail's Dsl wraps the Fail builder that Fail.copy supplies and builds from it in the same way.
   */
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ReactionServiceProto.PutLikeResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ReactionServiceProto.PutLikeResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ReactionServiceProto.PutLikeResponse.Fail = _builder.build()
    }
  }
  /**
   * Success's Dsl wraps the builder from Success.copy, so its _build result is a Success, not a
   * whole response.
   */
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ReactionServiceProto.PutLikeResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ReactionServiceProto.PutLikeResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ReactionServiceProto.PutLikeResponse.Success = _builder.build()
    }
  }
}
