/*
 * Wraps the Java builder of ContentOptions, and the builders of its three nested config messages,
 * in Kotlin DSL scopes. A scope can only come from its companion's _create, which takes a builder
 * that someone else made. Code holding the scope then changes that builder, and _build turns the
 * builder's current state into an immutable message. No Dsl here declares a field property, so a
 * caller sets no field through these scopes.
 */
package com.dalnoren

// The scope the builder and copy functions of ContentOptionsKtKt.kt hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object ContentOptionsKt {
  /**
   * ProtoDslMarker is a DslMarker. Inside nested DSL blocks, an unqualified call reaches only the
   * innermost Dsl and never slips through to an outer one. OptIn lets the class use protobuf
   * Kotlin API that is reserved for generated code.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.ApiKeyServiceProto.ContentOptions.Builder
  ) {
    companion object {
      /**
       * PublishedApi makes this internal factory callable from public inline functions, whose
       * bodies are copied into the calling module. JvmSynthetic hides it from Java code. Because
       * the constructor is private, this is the only way to get a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.ContentOptions.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder as it stands at the moment of the call. The result is an
     * immutable message, so later changes to the builder do not reach a message that was already
     * returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ApiKeyServiceProto.ContentOptions = _builder.build()
  }
  /**
   * Each nested message gets its own object and Dsl, mirroring the message nesting, so
   * CommentConfig is built in a scope separate from the one for ContentOptions.
   */
  object CommentConfigKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ApiKeyServiceProto.ContentOptions.CommentConfig.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.ContentOptions.CommentConfig.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ApiKeyServiceProto.ContentOptions.CommentConfig = _builder.build()
    }
  }
  object PostConfigKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ApiKeyServiceProto.ContentOptions.PostConfig.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.ContentOptions.PostConfig.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ApiKeyServiceProto.ContentOptions.PostConfig = _builder.build()
    }
  }
  /**
   * As with CommentConfigKt, this Dsl has no field properties, so ReplyConfig fields are set on
   * the Java builder rather than through this scope.
   */
  object ReplyConfigKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ApiKeyServiceProto.ContentOptions.ReplyConfig.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.ContentOptions.ReplyConfig.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ApiKeyServiceProto.ContentOptions.ReplyConfig = _builder.build()
    }
  }
}
