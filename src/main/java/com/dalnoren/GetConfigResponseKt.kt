/*
 * Builds and edits GetConfigResponse messages through a Kotlin receiver block and reads
 * apiKeyConfig as a nullable value: apiKeyConfigOrNull gives null when hasApiKeyConfig is false
 * instead of a default ApiKeyConfig instance.
 */
package com.dalnoren

/**
 * See [com.dalnoren.ApiKeyServiceProto.GetConfigResponse]
 */
@kotlin.jvm.JvmName("_initializegetConfigResponse")
inline fun getConfigResponse(block: com.dalnoren.GetConfigResponseKt.Dsl.() -> Unit): com.dalnoren.ApiKeyServiceProto.GetConfigResponse {
    // Starts empty, so apiKeyConfig stays unset unless the block assigns it.
    val dslBuilder = com.dalnoren.GetConfigResponseKt.Dsl
        ._create(com.dalnoren.ApiKeyServiceProto.GetConfigResponse.newBuilder())
    dslBuilder.block()
    // Builds after the block has run; copy does the same from toBuilder, keeping existing fields.
    return dslBuilder._build()
}

/**
 * See [com.dalnoren.ApiKeyServiceProto.GetConfigResponse]
 */
inline fun com.dalnoren.ApiKeyServiceProto.GetConfigResponse.copy(block: com.dalnoren.GetConfigResponseKt.Dsl.() -> Unit): com.dalnoren.ApiKeyServiceProto.GetConfigResponse =
    com.dalnoren.GetConfigResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns the value of the `apiKeyConfig` field or null if not set.
 */
val com.dalnoren.ApiKeyServiceProto.GetConfigResponseOrBuilder.apiKeyConfigOrNull: com.dalnoren.ApiKeyServiceProto.ApiKeyConfig?
    get() = if (this.hasApiKeyConfig()) this.apiKeyConfig else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object GetConfigResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.ApiKeyServiceProto.GetConfigResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.GetConfigResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ApiKeyServiceProto.GetConfigResponse = _builder.build()
  }
}
