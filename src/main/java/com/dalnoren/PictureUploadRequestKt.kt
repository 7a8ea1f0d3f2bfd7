/*
 * Builds a PictureUploadRequest from a Kotlin block that sets the picture's bytes as file and the
 * isOptimized flag. The top-level function runs the block on a fresh builder and returns the built
 * message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializepictureUploadRequest")
inline fun pictureUploadRequest(block: com.dalnoren.PictureUploadRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureUploadRequest =
  com.dalnoren.PictureUploadRequestKt.Dsl._create(com.dalnoren.UserServiceProto.PictureUploadRequest.newBuilder()).apply { block() }._build()
object PictureUploadRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PictureUploadRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PictureUploadRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PictureUploadRequest = _builder.build()

    /**
     * file is an immutable ByteString. ByteString.copyFrom wraps a ByteArray by copying it, so
     * later changes to the array do not reach the request.
     */
    var file: com.google.protobuf.ByteString
      @JvmName("getFile")
      get() = _builder.getFile()
      @JvmName("setFile")
      set(value) {
        _builder.setFile(value)
      }
    /**
     * Like file, this writes straight to the builder, and the last assignment in the block is the
     * one that gets built.
     */
    var isOptimized: kotlin.Boolean
      @JvmName("getIsOptimized")
      get() = _builder.getIsOptimized()
      @JvmName("setIsOptimized")
      set(value) {
        _builder.setIsOptimized(value)
      }
  }
}
