/*
 * Builds a GetFeedPageRequest from a Kotlin block. The top-level function makes a fresh builder,
 * wraps it in a Dsl, runs the block against it and builds the message. The Dsl's two properties
 * read and write the builder's cursor and page size.
 */
package com.dalnoren

/**
 * The leading dash is not a legal Java identifier, so Java code cannot call this method by name.
 * Kotlin callers write getFeedPageRequest { pageCursor = cursor }.
 */
@kotlin.jvm.JvmName("-initializegetFeedPageRequest")
inline fun getFeedPageRequest(block: com.dalnoren.GetFeedPageRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetFeedPageRequest =
  com.dalnoren.GetFeedPageRequestKt.Dsl._create(com.dalnoren.FeedServiceProto.GetFeedPageRequest.newBuilder()).apply { block() }._build()
object GetFeedPageRequestKt {
  // pageSize has presence: left unset, the server picks the size of the page.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.GetFeedPageRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.GetFeedPageRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.GetFeedPageRequest = _builder.build()

    /**
     * Reading inside the block returns whatever was last assigned, or the field's default if
     * nothing was.
     */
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
  }
}
