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
