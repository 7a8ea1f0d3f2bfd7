/*
 * Kotlin DSL for SyncFollowTopicAction, a flat message of a topic id, a followed flag and an
 * action timestamp. syncFollowTopicAction fills an empty builder, and copy fills one seeded from
 * an existing action. Both run the block and then build().
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializesyncFollowTopicAction")
inline fun syncFollowTopicAction(block: com.dalnoren.SyncFollowTopicActionKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SyncFollowTopicAction =
  com.dalnoren.SyncFollowTopicActionKt.Dsl._create(com.dalnoren.UserServiceProto.SyncFollowTopicAction.newBuilder()).apply { block() }._build()
object SyncFollowTopicActionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.SyncFollowTopicAction.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.SyncFollowTopicAction.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.SyncFollowTopicAction = _builder.build()

    /**
     * Strings have no presence check here: an empty topicId reads the same as one never set, and
     * clearTopicId restores the empty string.
     */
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
     * false is the default, so clearFollowed and never setting followed both read as false; a
     * message cannot mark an explicit false apart from absence.
     */
    var followed: kotlin.Boolean
      @JvmName("getFollowed")
      get() = _builder.getFollowed()
      @JvmName("setFollowed")
      set(value) {
        _builder.setFollowed(value)
      }
    fun clearFollowed() {
      _builder.clearFollowed()
    }

    /**
     * A Long that defaults to 0, which clearActionTimestamp also restores; no check on range or
     * sign happens here.
     */
    var actionTimestamp: kotlin.Long
      @JvmName("getActionTimestamp")
      get() = _builder.getActionTimestamp()
      @JvmName("setActionTimestamp")
      set(value) {
        _builder.setActionTimestamp(value)
      }
    fun clearActionTimestamp() {
      _builder.clearActionTimestamp()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SyncFollowTopicAction.copy(block: com.dalnoren.SyncFollowTopicActionKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SyncFollowTopicAction =
  com.dalnoren.SyncFollowTopicActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
