/*
 * Kotlin DSL for SubscribeNewMsg, a message holding one OctoObject submessage. subscribeNewMsg
 * builds from an empty builder, and copy builds from an existing message's toBuilder(). In both,
 * the block edits the wrapped builder and build() then yields a separate immutable message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializesubscribeNewMsg")
inline fun subscribeNewMsg(block: com.dalnoren.SubscribeNewMsgKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeNewMsg =
  com.dalnoren.SubscribeNewMsgKt.Dsl._create(com.dalnoren.RealtimeServiceProto.SubscribeNewMsg.newBuilder()).apply { block() }._build()
object SubscribeNewMsgKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.RealtimeServiceProto.SubscribeNewMsg = _builder.build()

    /**
     * Assigning replaces the whole OctoObject rather than merging into it. After clearOctoObject,
     * hasOctoObject() is false and the getter falls back to the default instance.
     */
    var octoObject: com.dalnoren.GrpcModelProto.OctoObject
      @JvmName("getOctoObject")
      get() = _builder.getOctoObject()
      @JvmName("setOctoObject")
      set(value) {
        _builder.setOctoObject(value)
      }
    fun clearOctoObject() {
      _builder.clearOctoObject()
    }
    fun hasOctoObject(): kotlin.Boolean {
      return _builder.hasOctoObject()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.RealtimeServiceProto.SubscribeNewMsg.copy(block: com.dalnoren.SubscribeNewMsgKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeNewMsg =
  com.dalnoren.SubscribeNewMsgKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null for an unset octoObject, so an empty default is not mistaken for real data.
 */
val com.dalnoren.RealtimeServiceProto.SubscribeNewMsgOrBuilder.octoObjectOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasOctoObject()) getOctoObject() else null
