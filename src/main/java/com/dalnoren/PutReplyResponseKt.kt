/*
 * Provides Kotlin DSL scopes for PutReplyResponse and its nested Error, Fail and Success messages,
 * one Dsl per message type, each holding that type's Java builder. Control runs from _create,
 * which wraps a builder, through any changes made to that builder, to _build, which produces the
 * immutable message. None of the four scopes has properties, so fields are filled through the Java
 * builder, before or after wrapping, and _build picks up both.
 */
package com.dalnoren

// The scope the builder and copy functions of PutReplyResponseKtKt.kt hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object PutReplyResponseKt {
  /**
   * OptIn allows protobuf API reserved for generated code. ProtoDslMarker keeps a nested block
   * from calling members of an enclosing Dsl without naming it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Builder
  ) {
    companion object {
      /**
       * JvmSynthetic keeps Java callers from seeing this factory. PublishedApi lets public inline
       * Kotlin functions call it from the module they are inlined into.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutReplyResponse = _builder.build()
  }
  /**
   * Error gets its own object, so its Dsl is a separate type from the response's Dsl and from the
   * Dsl types of Fail and Success.
   */
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Error = _builder.build()
    }
  }
  /**
   * Fail's scope takes only a Fail builder, and the compiler checks this.
   */
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Fail = _builder.build()
    }
  }
  /**
   * Like the others, Success's _build returns a new immutable message on each call, so building
   * twice without changes gives two equal but separate objects.
   */
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Success = _builder.build()
    }
  }
}
