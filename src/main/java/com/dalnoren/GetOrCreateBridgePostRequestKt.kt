package com.dalnoren

/**
 * Runs block on a fresh builder, so fields it leaves untouched keep their protobuf defaults.
 */
@kotlin.jvm.JvmName("_initializegetOrCreateBridgePostRequest")
public inline fun getOrCreateBridgePostRequest(block: com.dalnoren.GetOrCreateBridgePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest =
  com.dalnoren.GetOrCreateBridgePostRequestKt.
    Dsl._create(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so unchanged fields are carried over and the receiver stays as it was.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest.copy(block: com.dalnoren.GetOrCreateBridgePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest =
  com.dalnoren.GetOrCreateBridgePostRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when postBridge is unset, instead of the empty default Post the getter returns.
 */
public val com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequestOrBuilder.postBridgeOrNull: com.dalnoren.GrpcModelProto.Post?
  get() = if (hasPostBridge()) getPostBridge() else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object GetOrCreateBridgePostRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest = _builder.build()
  }
}
