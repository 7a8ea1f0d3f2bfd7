@file:JvmName("TopicKtKt")

package com.dalnoren

/**
 * Top level DSL method for building Topic instances.
 */
inline fun topic( block: com.dalnoren.TopicKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Topic  =
  com.dalnoren.TopicKt.Dsl._create(com.dalnoren.GrpcModelProto.Topic.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 * The original message remains unchanged.
 */
inline fun com.dalnoren.GrpcModelProto.Topic.copy( block: com.dalnoren.TopicKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Topic =
  com.dalnoren.TopicKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * `CTA cta`, or null when it is not set.
 */
val com.dalnoren.GrpcModelProto.TopicOrBuilder.ctaOrNull: com.dalnoren.GrpcModelProto.CTA?
  get() = if (hasCta()) getCta() else null
