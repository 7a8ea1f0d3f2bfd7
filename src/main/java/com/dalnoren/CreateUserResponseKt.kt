/*
 * Gives CreateUserResponse and its nested Error, Fail and Success messages each a Kotlin DSL scope
 * over their Java builders. A scope is created by _create around a supplied builder and finished
 * by _build, which returns the message built from whatever that builder holds at that moment.
 * Between the two calls, the scope and whoever supplied the builder share it. The scopes declare
 * no field properties, so these messages are filled through their Java builders.
 */
package com.dalnoren

// The scope the builder and copy functions of CreateUserResponseKtKt.kt hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object CreateUserResponseKt {
  /**
   * OptIn allows protobuf Kotlin API marked OnlyForUseByGeneratedProtoCode without a diagnostic at
   * each use. ProtoDslMarker keeps an outer scope's members out of reach inside a nested block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.CreateUserResponse.Builder
  ) {
    companion object {
      /**
       * The Dsl keeps the very builder object it is given, not a copy, so changes made through the
       * Dsl are also visible through the caller's reference to that builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Can be called more than once. Each call builds a new message from the builder's fields as
     * they are then.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.CreateUserResponse = _builder.build()
  }
  /**
   * Error, Fail and Success each wrap a different builder type, so the compiler rejects handing a
   * scope a builder for another message.
   */
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.CreateUserResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.CreateUserResponse.Error = _builder.build()
    }
  }
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.CreateUserResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.CreateUserResponse.Fail = _builder.build()
    }
  }
  /**
   * Success follows the same pattern: private constructor, _create to wrap, _build to finish, and
   * no field properties.
   */
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.CreateUserResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.CreateUserResponse.Success = _builder.build()
    }
  }
}
