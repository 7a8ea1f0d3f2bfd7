/*
 * Builds an Image message with a Kotlin block whose five properties each forward to one getter and
 * one setter of the Java builder. The top-level image function creates the builder, runs the block
 * and builds the message. Nothing in this file checks how the fields combine, so any mix the block
 * sets ends up in the message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializeimage")
inline fun image(block: com.dalnoren.ImageKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Image =
  com.dalnoren.ImageKt.Dsl._create(com.dalnoren.GrpcModelProto.Image.newBuilder()).apply { block() }._build()
object ImageKt {
  // An image travels either inline (bytes, with isOptimized telling whether it was re-encoded) or
  // by url; name and contentType describe it in both cases.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Image.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Image.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Image = _builder.build()

    /**
     * Setting a property twice keeps the last value, because each set replaces the builder's
     * field.
     */
    var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    var contentType: kotlin.String
      @JvmName("getContentType")
      get() = _builder.getContentType()
      @JvmName("setContentType")
      set(value) {
        _builder.setContentType(value)
      }
    /**
     * ByteString is immutable, so the message keeps exactly the bytes given here. A ByteArray has
     * to be wrapped first, for example with ByteString.copyFrom.
     */
    var bytes: com.google.protobuf.ByteString
      @JvmName("getBytes")
      get() = _builder.getBytes()
      @JvmName("setBytes")
      set(value) {
        _builder.setBytes(value)
      }
    /**
     * Reading this inside the block returns the builder's current value, which is the field
     * default until the block assigns it.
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
