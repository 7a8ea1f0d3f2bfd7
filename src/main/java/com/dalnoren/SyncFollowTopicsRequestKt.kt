package com.dalnoren

import com.google.protobuf.kotlin.DslProxy

/**
 * DSL builder for `SyncFollowTopicsRequest` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SyncFollowTopicsRequestKt {
  /**
   * Every member writes straight through to this builder, so whatever the DSL block changes is
   * exactly what _build() returns.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.SyncFollowTopicsRequest.Builder
  ) {
    public companion object {
      /**
       * Internal but PublishedApi so the public inline builders in SyncFollowTopicsRequestKtKt can
       * call it once inlined; JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.SyncFollowTopicsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.SyncFollowTopicsRequest = _builder.build()

    /**
     * `repeated SyncFollowTopicAction actions`
     */
     public val actions: com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicAction, ActionsProxy>
      /**
       * A view over the builder's current list; the ActionsProxy type argument is what selects the
       * add, set and clear extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getActionsList()
      )
    /**
     * `repeated SyncFollowTopicAction actions`
     * @param value The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addActions")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicAction, ActionsProxy>.add(value: com.dalnoren.UserServiceProto.SyncFollowTopicAction) {
      _builder.addActions(value)
    }
    /**
     * `repeated SyncFollowTopicAction actions`
     * @param value The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignActions")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicAction, ActionsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.SyncFollowTopicAction) {
      // += goes through add, so both forms share one write path.
      add(value)
    }
    /**
     * `repeated SyncFollowTopicAction actions`
     * @param values The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllActions")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicAction, ActionsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.SyncFollowTopicAction>) {
      // Appends in iteration order after any existing entries; an empty iterable leaves the list
      // unchanged.
      _builder.addAllActions(values)
    }
    /**
     * `repeated SyncFollowTopicAction actions`
     * @param values The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllActions")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicAction, ActionsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.SyncFollowTopicAction>) {
      addAll(values)
    }
    /**
     * `repeated SyncFollowTopicAction actions`
     * @param index The index to set the value at.
     * @param value The actions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setActions")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicAction, ActionsProxy>.set(index: kotlin.Int, value: com.dalnoren.UserServiceProto.SyncFollowTopicAction) {
      // index must be below the current size; protobuf builders throw IndexOutOfBoundsException
      // otherwise, and set never grows the list.
      _builder.setActions(index, value)
    }
    /**
     * `repeated SyncFollowTopicAction actions`
     * Removes all actions.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearActions")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicAction, ActionsProxy>.clear() {
      // Empties the list, so later adds start again at index 0.
      _builder.clearActions()
    }

    /**
     * Marker type for the `actions` [com.google.protobuf.kotlin.DslList].
     */
    public class ActionsProxy private constructor() : DslProxy()
  }
}
