/*
 * Top-level builders for Reply. reply and copy run the block on a ReplyKt.Dsl and return a new
 * message, and mediaOrNull returns null unless hasMedia() is true.
 */
@file:kotlin.jvm.JvmName("ReplyKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializereply")
public inline fun reply(block: com.dalnoren.ReplyKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Reply =
  com.dalnoren.ReplyKt.Dsl._create(com.dalnoren.GrpcModelProto.Reply.newBuilder()).apply { block() }._build()
public inline fun com.dalnoren.GrpcModelProto.Reply.copy(block: com.dalnoren.ReplyKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Reply =
  com.dalnoren.ReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val com.dalnoren.GrpcModelProto.ReplyOrBuilder.mediaOrNull: com.dalnoren.GrpcModelProto.StrictMedia?
  get() {
    return if (hasMedia()) media else null
  }
