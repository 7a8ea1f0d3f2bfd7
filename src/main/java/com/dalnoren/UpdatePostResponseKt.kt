/*
 * Pairs UpdatePostResponse and each of its nested messages, Error, Fail and Success, with a Kotlin
 * DSL scope that holds the message's Java builder. Because the constructor is private, a scope
 * comes only from its companion's _create. Its use ends in _build, which reads the builder as it
 * stands. The builder is shared with whoever passed it in, so edits from either side show up in
 * the build, and none of the four scopes declares a field property.
 */
package com.dalnoren

// The scope the builder and copy functions of UpdatePostResponseKtKt.kt hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object UpdatePostResponseKt {
  /**
   * The marker annotation stops nested blocks of different Dsl types from reaching each other's
   * members implicitly. The opt-in satisfies the requirement attached to protobuf API meant only
   * for generated code.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Builder
  ) {
    companion object {
      /**
       * Internal plus PublishedApi: hidden from other modules' ordinary code, yet usable from the
       * body of a public inline function that gets inlined there.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a message. Calling it again after further builder changes gives a second message
     * with those changes and leaves the first untouched.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse = _builder.build()
  }
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error = _builder.build()
    }
  }
  /**
   * Fail's Dsl accepts only a Fail builder, so the compiler catches any mix-up between the nested
   * types.
   */
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail = _builder.build()
    }
  }
  /**
   * Success has the same shape, with _create and _build as its only members.
   */
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success = _builder.build()
    }
  }
}
