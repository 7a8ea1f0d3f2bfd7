/*
 * Top-level builders for PutRequest. putRequest fills a new builder, copy fills a builder seeded
 * from an existing message, and octoObjectOrNull returns null when hasOctoObject() is false.
 */
@file:kotlin.jvm.JvmName("PutRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializeputRequest")
public inline fun putRequest(block: com.dalnoren.PutRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutRequest =
  com.dalnoren.PutRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutRequest.newBuilder()).apply { block() }._build()
public inline fun com.dalnoren.OctoObjectServiceProto.PutRequest.copy(block: com.dalnoren.PutRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutRequest =
  com.dalnoren.PutRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both PutRequest and its builder, since both implement PutRequestOrBuilder.
 */
public val com.dalnoren.OctoObjectServiceProto.PutRequestOrBuilder.octoObjectOrNull: com.dalnoren.OctoObjectServiceProto.RwOctoObject?
  get() {
    return if (hasOctoObject()) octoObject else null
  }
