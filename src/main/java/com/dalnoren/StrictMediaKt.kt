/*
 * Kotlin DSL for StrictMedia, which carries two submessage fields: deprecatedVideo, typed as Image
 * and marked deprecated, and video, typed as MediaContent. strictMedia and copy build through the
 * same Dsl, the first from an empty builder and the second from the source's toBuilder(). Each
 * returns a new message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializestrictMedia")
inline fun strictMedia(block: com.dalnoren.StrictMediaKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.StrictMedia =
  com.dalnoren.StrictMediaKt.Dsl._create(com.dalnoren.GrpcModelProto.StrictMedia.newBuilder()).apply { block() }._build()
object StrictMediaKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.StrictMedia.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.StrictMedia.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.StrictMedia = _builder.build()

    @Deprecated("")
    var deprecatedVideo: com.dalnoren.GrpcModelProto.Image
      @JvmName("getDeprecatedVideo")
      get() = _builder.getDeprecatedVideo()
      @JvmName("setDeprecatedVideo")
      set(value) {
        _builder.setDeprecatedVideo(value)
      }
    @Deprecated("")
    fun clearDeprecatedVideo() {
      _builder.clearDeprecatedVideo()
    }
    @Deprecated("")
    fun hasDeprecatedVideo(): kotlin.Boolean {
      return _builder.hasDeprecatedVideo()
    }

    /**
     * Independent of deprecatedVideo: setting one does not touch the other, so a message can carry
     * both.
     */
    var video: com.dalnoren.GrpcModelProto.MediaContent
      @JvmName("getVideo")
      get() = _builder.getVideo()
      @JvmName("setVideo")
      set(value) {
        _builder.setVideo(value)
      }
    fun clearVideo() {
      _builder.clearVideo()
    }
    fun hasVideo(): kotlin.Boolean {
      return _builder.hasVideo()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.GrpcModelProto.StrictMedia.copy(block: com.dalnoren.StrictMediaKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.StrictMedia =
  com.dalnoren.StrictMediaKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val com.dalnoren.GrpcModelProto.StrictMediaOrBuilder.deprecatedVideoOrNull: com.dalnoren.GrpcModelProto.Image?
  get() = if (hasDeprecatedVideo()) getDeprecatedVideo() else null
/**
 * Null when video is unset; deprecatedVideoOrNull above gives the same check for the Image-typed
 * field.
 */
val com.dalnoren.GrpcModelProto.StrictMediaOrBuilder.videoOrNull: com.dalnoren.GrpcModelProto.MediaContent?
  get() = if (hasVideo()) getVideo() else null
