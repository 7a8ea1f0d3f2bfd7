@file:JvmName("SyncFollowTopicsResponseKtKt")

package com.dalnoren

/**
 * Top level DSL method for building SyncFollowTopicsResponse instances.
 */
inline fun syncFollowTopicsResponse( block: com.dalnoren.SyncFollowTopicsResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SyncFollowTopicsResponse  =
  com.dalnoren.SyncFollowTopicsResponseKt.Dsl._create(com.dalnoren.UserServiceProto.SyncFollowTopicsResponse.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 * The original message remains unchanged.
 */
inline fun com.dalnoren.UserServiceProto.SyncFollowTopicsResponse.copy( block: com.dalnoren.SyncFollowTopicsResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SyncFollowTopicsResponse =
  com.dalnoren.SyncFollowTopicsResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
