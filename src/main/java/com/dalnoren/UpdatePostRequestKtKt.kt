/*
 * Provides the entry points for building UpdatePostRequest values and nullable readers for their
 * message fields. updatePostRequest starts from an empty builder, and each copy starts from
 * toBuilder of an existing message. Both run the block on a Dsl and return a new message, so the
 * receiver of copy stays unchanged.
 */
@file:JvmName("UpdatePostRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializeupdatePostRequest")
inline fun updatePostRequest(block: com.dalnoren.UpdatePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest =
  com.dalnoren.UpdatePostRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.copy(block: com.dalnoren.UpdatePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest =
  com.dalnoren.UpdatePostRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update.copy(block: com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update =
  com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * These OrBuilder extensions work on built messages and builders alike, returning null when the
 * has method is false instead of the default instance. For example, updateOrNull on a request
 * built without setting update is null.
 */
val com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.UpdateOrBuilder.postContentOrNull: com.dalnoren.GrpcModelProto.Post?
  get() = if (hasPostContent()) getPostContent() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.UpdateOrBuilder.createCommentsRepliesOverrideOrNull: com.dalnoren.GrpcModelProto.EntitlementList?
  get() = if (hasCreateCommentsRepliesOverride()) getCreateCommentsRepliesOverride() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostRequestOrBuilder.updateOrNull: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update?
  get() = if (hasUpdate()) getUpdate() else null
