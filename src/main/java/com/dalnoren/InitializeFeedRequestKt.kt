/*
 * Builds an InitializeFeedRequest from a Kotlin block that names the feed by feedId and may set
 * pageSize. The top-level function holds the builder from creation to build, so the message
 * carries exactly what the block assigned.
 */
package com.dalnoren

/**
 * Example: initializeFeedRequest { feedId = id; pageSize = 25 } yields a request with both fields
 * set. If feedId is never assigned, the request carries that field's default.
 */
@kotlin.jvm.JvmName("-initializeinitializeFeedRequest")
inline fun initializeFeedRequest(block: com.dalnoren.InitializeFeedRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.InitializeFeedRequest =
  com.dalnoren.InitializeFeedRequestKt.Dsl._create(com.dalnoren.FeedServiceProto.InitializeFeedRequest.newBuilder()).apply { block() }._build()
object InitializeFeedRequestKt {
  // pageSize has presence: left unset, the server picks the size of the first page.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.InitializeFeedRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.InitializeFeedRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.InitializeFeedRequest = _builder.build()

    /**
     * Each assignment goes straight to the Java builder's setter, so the value is in place as soon
     * as the line runs, not only at build time.
     */
    var feedId: kotlin.String
      @JvmName("getFeedId")
      get() = _builder.getFeedId()
      @JvmName("setFeedId")
      set(value) {
        _builder.setFeedId(value)
      }
    var pageSize: kotlin.Int
      @JvmName("getPageSize")
      get() = _builder.getPageSize()
      @JvmName("setPageSize")
      set(value) {
        _builder.setPageSize(value)
      }
  }
}
