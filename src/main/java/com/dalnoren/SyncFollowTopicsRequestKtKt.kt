@file:JvmName("SyncFollowTopicsRequestKtKt")

package com.dalnoren

/**
 * Top level DSL method for building SyncFollowTopicsRequest instances.
 */
inline fun syncFollowTopicsRequest( block: com.dalnoren.SyncFollowTopicsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SyncFollowTopicsRequest  =
  com.dalnoren.SyncFollowTopicsRequestKt.Dsl._create(com.dalnoren.UserServiceProto.SyncFollowTopicsRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 * The original message remains unchanged.
 */
inline fun com.dalnoren.UserServiceProto.SyncFollowTopicsRequest.copy( block: com.dalnoren.SyncFollowTopicsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SyncFollowTopicsRequest =
  com.dalnoren.SyncFollowTopicsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
