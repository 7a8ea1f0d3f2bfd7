/*
 * Builds a PictureUpdateRequest from a Kotlin block. The block supplies either a
 * PictureDeleteRequest through delete or a PictureUploadRequest through new; pictureDeleteRequest
 * and pictureUploadRequest produce these. The top-level function wraps a fresh builder, runs the
 * block and returns the built message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializepictureUpdateRequest")
inline fun pictureUpdateRequest(block: com.dalnoren.PictureUpdateRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureUpdateRequest =
  com.dalnoren.PictureUpdateRequestKt.Dsl._create(com.dalnoren.UserServiceProto.PictureUpdateRequest.newBuilder()).apply { block() }._build()
object PictureUpdateRequestKt {
  // delete and new share one oneof, so setting one clears the other.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PictureUpdateRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PictureUpdateRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PictureUpdateRequest = _builder.build()

    /**
     * Example: pictureUpdateRequest { delete = pictureDeleteRequest {} }. Reading a message field
     * that is unset returns its default instance, not null.
     */
    var delete: com.dalnoren.UserServiceProto.PictureDeleteRequest
      @JvmName("getDelete")
      get() = _builder.getDelete()
      @JvmName("setDelete")
      set(value) {
        _builder.setDelete(value)
      }
    /**
     * Takes an already built PictureUploadRequest, so build it first, for example with
     * pictureUploadRequest { file = bytes }.
     */
    var new: com.dalnoren.UserServiceProto.PictureUploadRequest
      @JvmName("getNew")
      get() = _builder.getNew()
      @JvmName("setNew")
      set(value) {
        _builder.setNew(value)
      }
  }
}
