package com.dalnoren

// The scope the builder and copy functions of DeleteMyProfileRequestKtKt.kt hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object DeleteMyProfileRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.DeleteMyProfileRequest = _builder.build()
  }
  object DeleteMyProfileReasonKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason = _builder.build()
    }
  }
}
