/*
 * Builds an InitializeFeedWithOctoObjectRequest through a Kotlin block. It has the same two
 * properties as InitializeFeedRequest, feedId and pageSize, and each is a pass-through to the Java
 * builder. The top-level function creates the builder, runs the block on the Dsl and returns the
 * built message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializeinitializeFeedWithOctoObjectRequest")
inline fun initializeFeedWithOctoObjectRequest(block: com.dalnoren.InitializeFeedWithOctoObjectRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest =
  com.dalnoren.InitializeFeedWithOctoObjectRequestKt.Dsl._create(com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest.newBuilder()).apply { block() }._build()
object InitializeFeedWithOctoObjectRequestKt {
  // The Dsl has one private builder and no state of its own, so reading a property inside the
  // block returns whatever was last set on that builder.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest = _builder.build()

    var feedId: kotlin.String
      @JvmName("getFeedId")
      get() = _builder.getFeedId()
      @JvmName("setFeedId")
      set(value) {
        _builder.setFeedId(value)
      }
    /**
     * pageSize is a plain Int with no range check in this file, so a zero or negative value
     * reaches the request as given.
     */
    var pageSize: kotlin.Int
      @JvmName("getPageSize")
      get() = _builder.getPageSize()
      @JvmName("setPageSize")
      set(value) {
        _builder.setPageSize(value)
      }
  }
}
