/*
 * Builds and edits GenerateLinkResponse messages and their nested GenerateLinkErrorDetail through
 * Kotlin receiver blocks, and reads the error field as a nullable value. Creation starts from an
 * empty builder while copy starts from toBuilder, so copy keeps every field the block does not
 * touch; errorOrNull returns null when hasError is false rather than a default error detail, so a
 * null check tells a response with an error from one without.
 */
package com.dalnoren

/**
 * See [com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse]
 */
@kotlin.jvm.JvmName("_initializegenerateLinkResponse")
inline fun generateLinkResponse(block: com.dalnoren.GenerateLinkResponseKt.Dsl.() -> Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse {
    // Empty builder: error is unset until the block assigns it.
    val dslBuilder = com.dalnoren.GenerateLinkResponseKt.Dsl
        ._create(com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.newBuilder())
    dslBuilder.block()
    // Builds the immutable response from whatever the block set.
    return dslBuilder._build()
}

/**
 * See [com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse]
 */
inline fun com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.copy(block: com.dalnoren.GenerateLinkResponseKt.Dsl.() -> Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse =
    com.dalnoren.GenerateLinkResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * See [com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail]
 */
inline fun com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.copy(block: com.dalnoren.GenerateLinkResponseKt.GenerateLinkErrorDetailKt.Dsl.() -> Unit): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail =
    com.dalnoren.GenerateLinkResponseKt.GenerateLinkErrorDetailKt.Dsl
        ._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns the value of the `error` field or null if not set.
 */
val com.dalnoren.MagicLinkServiceProto.GenerateLinkResponseOrBuilder.errorOrNull: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail?
    get() = if (this.hasError()) this.error else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object GenerateLinkResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse = _builder.build()
  }
  object GenerateLinkErrorDetailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail = _builder.build()
    }
  }
}
