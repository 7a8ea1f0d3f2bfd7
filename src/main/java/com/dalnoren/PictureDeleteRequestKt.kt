/*
 * Builds a PictureDeleteRequest from a Kotlin block. Its Dsl has no properties, so the call is
 * written pictureDeleteRequest {}. The result is a built message of the type that the delete
 * property of PictureUpdateRequestKt.Dsl takes.
 */
package com.dalnoren

/**
 * Inline, with a dash-prefixed JvmName. Kotlin sees pictureDeleteRequest, while Java sees a method
 * name it cannot write.
 */
@kotlin.jvm.JvmName("-initializepictureDeleteRequest")
inline fun pictureDeleteRequest(block: com.dalnoren.PictureDeleteRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureDeleteRequest =
  com.dalnoren.PictureDeleteRequestKt.Dsl._create(com.dalnoren.UserServiceProto.PictureDeleteRequest.newBuilder()).apply { block() }._build()
object PictureDeleteRequestKt {
  // The message has no fields: its presence in a PictureUpdateRequest is the request.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PictureDeleteRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PictureDeleteRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds a message with no fields set, since nothing in the Dsl can set any.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PictureDeleteRequest = _builder.build()
  }
}
