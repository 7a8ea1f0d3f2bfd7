/*
 * Builds a GetFeedWithOctoObjectPageRequest through a Kotlin block. The top-level function starts
 * from an empty builder, and each property the block sets is written straight through to that
 * builder. Once the block returns, _build turns the builder into the message.
 */
package com.dalnoren

/**
 * Inline, so the block runs in place and no lambda object is created. The JvmName gives the JVM
 * method a name that Java source cannot call.
 */
@kotlin.jvm.JvmName("-initializegetFeedWithOctoObjectPageRequest")
inline fun getFeedWithOctoObjectPageRequest(block: com.dalnoren.GetFeedWithOctoObjectPageRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest =
  com.dalnoren.GetFeedWithOctoObjectPageRequestKt.Dsl._create(com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest.newBuilder()).apply { block() }._build()
object GetFeedWithOctoObjectPageRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest = _builder.build()

    var pageCursor: kotlin.String
      @JvmName("getPageCursor")
      get() = _builder.getPageCursor()
      @JvmName("setPageCursor")
      set(value) {
        _builder.setPageCursor(value)
      }
    var pageSize: kotlin.Int
      @JvmName("getPageSize")
      get() = _builder.getPageSize()
      @JvmName("setPageSize")
      set(value) {
        _builder.setPageSize(value)
      }
    /**
     * For example, getFeedWithOctoObjectPageRequest { pageSize = 10; fetchAggregates = true } puts
     * both values into the built request. Left alone, the getter gives the field's default.
     */
    var fetchAggregates: kotlin.Boolean
      @JvmName("getFetchAggregates")
      get() = _builder.getFetchAggregates()
      @JvmName("setFetchAggregates")
      set(value) {
        _builder.setFetchAggregates(value)
      }
  }
}
