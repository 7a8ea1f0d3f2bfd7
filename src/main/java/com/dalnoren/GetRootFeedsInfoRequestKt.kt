/*
 * Builds a GetRootFeedsInfoRequest from a Kotlin block. The Dsl exposes no properties, so the
 * block has nothing to set, and the function returns the message built from a fresh builder.
 */
package com.dalnoren

/**
 * A call can be written getRootFeedsInfoRequest {}. The empty block still passes through _create
 * and _build, so the result is a built message rather than the builder.
 */
@kotlin.jvm.JvmName("-initializegetRootFeedsInfoRequest")
inline fun getRootFeedsInfoRequest(block: com.dalnoren.GetRootFeedsInfoRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest =
  com.dalnoren.GetRootFeedsInfoRequestKt.Dsl._create(com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest.newBuilder()).apply { block() }._build()
object GetRootFeedsInfoRequestKt {
  // The request has no fields: the server answers with every root feed of the community.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest = _builder.build()
  }
}
