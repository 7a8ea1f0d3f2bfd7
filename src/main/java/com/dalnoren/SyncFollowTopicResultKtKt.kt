@file:JvmName("SyncFollowTopicResultKtKt")

package com.dalnoren

/**
 * Top level DSL method for building SyncFollowTopicResult instances.
 */
inline fun syncFollowTopicResult( block: com.dalnoren.SyncFollowTopicResultKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SyncFollowTopicResult  =
  com.dalnoren.SyncFollowTopicResultKt.Dsl._create(com.dalnoren.UserServiceProto.SyncFollowTopicResult.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 * The original message remains unchanged.
 */
inline fun com.dalnoren.UserServiceProto.SyncFollowTopicResult.copy( block: com.dalnoren.SyncFollowTopicResultKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SyncFollowTopicResult =
  com.dalnoren.SyncFollowTopicResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
