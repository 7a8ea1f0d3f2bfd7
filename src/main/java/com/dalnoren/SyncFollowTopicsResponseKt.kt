package com.dalnoren

import com.google.protobuf.kotlin.DslProxy

/**
 * DSL builder for `SyncFollowTopicsResponse` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SyncFollowTopicsResponseKt {
  /**
   * Wraps the response builder; every member below writes through to it, so edits inside the block
   * are what _build() returns.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.SyncFollowTopicsResponse.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder and copy() reach this internal factory once
       * inlined; JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.SyncFollowTopicsResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.SyncFollowTopicsResponse = _builder.build()

    /**
     * `repeated SyncFollowTopicResult results`
     */
     public val results: com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicResult, ResultsProxy>
      /**
       * Read view over the builder's results; the ResultsProxy type argument ties the extensions
       * below to this field only.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getResultsList()
      )
    /**
     * `repeated SyncFollowTopicResult results`
     * @param value The results to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addResults")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicResult, ResultsProxy>.add(value: com.dalnoren.UserServiceProto.SyncFollowTopicResult) {
      _builder.addResults(value)
    }
    /**
     * `repeated SyncFollowTopicResult results`
     * @param value The results to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignResults")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicResult, ResultsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.SyncFollowTopicResult) {
      // Same path as add, so += and add behave identically.
      add(value)
    }
    /**
     * `repeated SyncFollowTopicResult results`
     * @param values The results to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllResults")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicResult, ResultsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.SyncFollowTopicResult>) {
      // Appends in iteration order behind existing results; an empty iterable changes nothing.
      _builder.addAllResults(values)
    }
    /**
     * `repeated SyncFollowTopicResult results`
     * @param values The results to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllResults")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicResult, ResultsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.SyncFollowTopicResult>) {
      addAll(values)
    }
    /**
     * `repeated SyncFollowTopicResult results`
     * @param index The index to set the value at.
     * @param value The results to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setResults")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicResult, ResultsProxy>.set(index: kotlin.Int, value: com.dalnoren.UserServiceProto.SyncFollowTopicResult) {
      // index must already exist; the builder throws IndexOutOfBoundsException for index >= size,
      // and nothing is appended.
      _builder.setResults(index, value)
    }
    /**
     * `repeated SyncFollowTopicResult results`
     * Removes all results.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearResults")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SyncFollowTopicResult, ResultsProxy>.clear() {
      // Drops every result; following adds begin at index 0.
      _builder.clearResults()
    }

    /**
     * Marker type for the `results` [com.google.protobuf.kotlin.DslList].
     */
    public class ResultsProxy private constructor() : DslProxy()
  }
}
