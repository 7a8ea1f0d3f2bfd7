/*
 * Top-level builders for RequesterCtx. requesterCtx and copy run the block on a RequesterCtxKt.Dsl
 * and build a new message, leaving the receiver of copy unchanged.
 */
@file:kotlin.jvm.JvmName("RequesterCtxKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializerequesterCtx")
public inline fun requesterCtx(block: com.dalnoren.RequesterCtxKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.RequesterCtx =
  com.dalnoren.RequesterCtxKt.Dsl._create(com.dalnoren.GrpcModelProto.RequesterCtx.newBuilder()).apply { block() }._build()
public inline fun com.dalnoren.GrpcModelProto.RequesterCtx.copy(block: com.dalnoren.RequesterCtxKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.RequesterCtx =
  com.dalnoren.RequesterCtxKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on the message and its builder. This is the property the Dsl's own reactionCtxOrNull
 * forwards to.
 */
public val com.dalnoren.GrpcModelProto.RequesterCtxOrBuilder.reactionCtxOrNull: com.dalnoren.GrpcModelProto.ReactionCtx?
  get() {
    return if (hasReactionCtx()) reactionCtx else null
  }
