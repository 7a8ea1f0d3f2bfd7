/*
 * Kotlin DSL class for SyncFollowTopicResult that exposes its topicId and status fields; it is
 * reached through _create, which wraps a builder passed in by the caller.
 */
package com.dalnoren

object SyncFollowTopicResultKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.SyncFollowTopicResult.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.SyncFollowTopicResult.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.SyncFollowTopicResult = _builder.build()

    var topicId: kotlin.String
      @JvmName("getTopicId")
      get() = _builder.getTopicId()
      @JvmName("setTopicId")
      set(value) {
        _builder.setTopicId(value)
      }
    fun clearTopicId() {
      _builder.clearTopicId()
    }

    /**
     * Assigning status stores the enum's number; reading back a number with no matching constant
     * yields UNRECOGNIZED.
     */
    var status: com.dalnoren.UserServiceProto.SyncFollowTopicStatus
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    /**
     * Accepts any Int, including numbers with no SyncFollowTopicStatus constant; getStatusValue
     * returns that raw number even when status reports UNRECOGNIZED.
     */
    @JvmName("setStatusValue")
    fun setStatusValue(value: kotlin.Int) {
        _builder.setStatusValue(value)
    }
    @JvmName("getStatusValue")
    fun getStatusValue(): kotlin.Int {
      return _builder.getStatusValue()
    }
    fun clearStatus() {
      _builder.clearStatus()
    }
  }
}
