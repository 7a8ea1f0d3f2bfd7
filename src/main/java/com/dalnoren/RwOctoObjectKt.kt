/*
 * Builds and modifies RwOctoObject protobuf messages through a Kotlin DSL. rwOctoObject starts
 * from an empty builder, and copy starts from toBuilder() of an existing message. Both wrap the
 * builder in Dsl, run the caller's block against it, then call build() once. The result is a new
 * immutable message, and the source message is left unchanged.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializerwOctoObject")
inline fun rwOctoObject(block: com.dalnoren.RwOctoObjectKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.RwOctoObject =
  com.dalnoren.RwOctoObjectKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.RwOctoObject.newBuilder()).apply { block() }._build()
object RwOctoObjectKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.RwOctoObject.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.RwOctoObject.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.RwOctoObject = _builder.build()

    /**
     * Reading content while hasContent() is false returns the default instance, not null;
     * contentOrNull is the form that returns null.
     */
    var content: com.dalnoren.GrpcModelProto.Content
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    fun clearContent() {
      _builder.clearContent()
    }
    fun hasContent(): kotlin.Boolean {
      return _builder.hasContent()
    }

    /**
     * A plain Long with no has method: setting it to 0 cannot be told apart from never setting it,
     * and clearUpdatedAt also resets it to 0.
     */
    var updatedAt: kotlin.Long
      @JvmName("getUpdatedAt")
      get() = _builder.getUpdatedAt()
      @JvmName("setUpdatedAt")
      set(value) {
        _builder.setUpdatedAt(value)
      }
    fun clearUpdatedAt() {
      _builder.clearUpdatedAt()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.RwOctoObject.copy(block: com.dalnoren.RwOctoObjectKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.RwOctoObject =
  com.dalnoren.RwOctoObjectKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val com.dalnoren.OctoObjectServiceProto.RwOctoObjectOrBuilder.contentOrNull: com.dalnoren.GrpcModelProto.Content?
  get() = if (hasContent()) getContent() else null
