/*
 * Builds and copies ContentOptions messages and their PostConfig, CommentConfig and ReplyConfig
 * parts through a Kotlin DSL, and reads those optional parts as nullable values. Each builder
 * function wraps a protobuf builder in a Dsl, runs the caller's block on it, then calls _build
 * once to get the immutable message.
 */
@file:JvmName("ContentOptionsKtKt")

package com.dalnoren

/**
 * Starts from newBuilder, so any field the block leaves unset keeps its protobuf default.
 */
@JvmName("_initializecontentOptions")
public inline fun contentOptions(block: ContentOptionsKt.Dsl.() -> Unit): ApiKeyServiceProto.ContentOptions =
  ContentOptionsKt.Dsl._create(ApiKeyServiceProto.ContentOptions.newBuilder()).apply { block() }._build()
/**
 * toBuilder seeds the Dsl with this message's fields, so the result differs only where the block
 * assigns; the receiver is left unchanged.
 */
public inline fun ApiKeyServiceProto.ContentOptions.copy(block: ContentOptionsKt.Dsl.() -> Unit):
    ApiKeyServiceProto.ContentOptions =
  ContentOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun ApiKeyServiceProto.ContentOptions.PostConfig.copy(block: ContentOptionsKt.PostConfigKt.Dsl.()
    -> Unit): ApiKeyServiceProto.ContentOptions.PostConfig =
  ContentOptionsKt.PostConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun ApiKeyServiceProto.ContentOptions.CommentConfig.copy(block: ContentOptionsKt.CommentConfigKt.Dsl.()
    -> Unit): ApiKeyServiceProto.ContentOptions.CommentConfig =
  ContentOptionsKt.CommentConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun ApiKeyServiceProto.ContentOptions.ReplyConfig.copy(block: ContentOptionsKt.ReplyConfigKt.Dsl.()
    -> Unit): ApiKeyServiceProto.ContentOptions.ReplyConfig =
  ContentOptionsKt.ReplyConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * hasPost tells an unset post from an empty one, returning null instead of the default instance
 * getPost would give.
 */
public val ApiKeyServiceProto.ContentOptionsOrBuilder.postOrNull: ApiKeyServiceProto.ContentOptions.PostConfig?
  get() = if (hasPost()) getPost() else null

public val ApiKeyServiceProto.ContentOptionsOrBuilder.commentOrNull: ApiKeyServiceProto.ContentOptions.CommentConfig?
  get() = if (hasComment()) getComment() else null

public val ApiKeyServiceProto.ContentOptionsOrBuilder.replyOrNull: ApiKeyServiceProto.ContentOptions.ReplyConfig?
  get() = if (hasReply()) getReply() else null
