/*
 * Kotlin DSL for SubscribeResponse, whose response oneof holds either a welcome or a newMsg.
 * Building goes through subscribeResponse, starting from an empty builder, or through copy,
 * starting from an existing message. Each wraps the builder in Dsl, runs the block and calls
 * build() once. Readers branch on responseCase or on the welcomeOrNull and newMsgOrNull
 * properties.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializesubscribeResponse")
inline fun subscribeResponse(block: com.dalnoren.SubscribeResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeResponse =
  com.dalnoren.SubscribeResponseKt.Dsl._create(com.dalnoren.RealtimeServiceProto.SubscribeResponse.newBuilder()).apply { block() }._build()
object SubscribeResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.RealtimeServiceProto.SubscribeResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.RealtimeServiceProto.SubscribeResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.RealtimeServiceProto.SubscribeResponse = _builder.build()

    /**
     * Setting welcome clears newMsg if that was set, since both live in the response oneof; the
     * last assignment in a block wins.
     */
    var welcome: com.dalnoren.RealtimeServiceProto.SubscribeWelcome
      @JvmName("getWelcome")
      get() = _builder.getWelcome()
      @JvmName("setWelcome")
      set(value) {
        _builder.setWelcome(value)
      }
    fun clearWelcome() {
      _builder.clearWelcome()
    }
    fun hasWelcome(): kotlin.Boolean {
      return _builder.hasWelcome()
    }

    var newMsg: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg
      @JvmName("getNewMsg")
      get() = _builder.getNewMsg()
      @JvmName("setNewMsg")
      set(value) {
        _builder.setNewMsg(value)
      }
    fun clearNewMsg() {
      _builder.clearNewMsg()
    }
    fun hasNewMsg(): kotlin.Boolean {
      return _builder.hasNewMsg()
    }

    /**
     * Reflects the member set last; after clearResponse, or when neither member was set, it is the
     * not-set case.
     */
    val responseCase: com.dalnoren.RealtimeServiceProto.SubscribeResponse.ResponseCase
      @JvmName("getResponseCase")
      get() = _builder.getResponseCase()

    /**
     * Drops whichever of welcome or newMsg is present, and a cleared member reads back as its
     * default instance.
     */
    fun clearResponse() {
      _builder.clearResponse()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.RealtimeServiceProto.SubscribeResponse.copy(block: com.dalnoren.SubscribeResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.RealtimeServiceProto.SubscribeResponse =
  com.dalnoren.SubscribeResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val com.dalnoren.RealtimeServiceProto.SubscribeResponseOrBuilder.welcomeOrNull: com.dalnoren.RealtimeServiceProto.SubscribeWelcome?
  get() = if (hasWelcome()) getWelcome() else null
val com.dalnoren.RealtimeServiceProto.SubscribeResponseOrBuilder.newMsgOrNull: com.dalnoren.RealtimeServiceProto.SubscribeNewMsg?
  get() = if (hasNewMsg()) getNewMsg() else null
