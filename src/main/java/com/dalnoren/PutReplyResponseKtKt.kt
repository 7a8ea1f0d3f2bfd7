/*
 * Provides the Kotlin entry points for building and reading PutReplyResponse messages and their
 * nested Success, Fail and Error messages. putReplyResponse starts from an empty builder, while
 * each copy starts from toBuilder() of an existing message. Both wrap the builder in the matching
 * Dsl through _create, run the caller's block on it, and return the result of _build. The OrNull
 * properties check the field's has-flag before reading, so an unset message field gives null
 * rather than what the plain getter returns for it.
 */
@file:kotlin.jvm.JvmName("PutReplyResponseKtKt")

package com.dalnoren

/**
 * The JVM name starts with a hyphen, which is not a legal Java identifier, so Java callers cannot
 * call this function by name. Kotlin callers still use putReplyResponse.
 */
@kotlin.jvm.JvmName("-initializeputReplyResponse")
public inline fun putReplyResponse(block: com.dalnoren.PutReplyResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutReplyResponse =
  com.dalnoren.PutReplyResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutReplyResponse.newBuilder()).apply { block() }._build()
/**
 * The receiver is never changed: toBuilder() gives a separate builder seeded with the receiver's
 * fields, the block edits only that builder, and _build returns a new message. Fields the block
 * does not touch keep the receiver's values.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.PutReplyResponse.copy(block: com.dalnoren.PutReplyResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutReplyResponse =
  com.dalnoren.PutReplyResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The nested Success, Fail and Error copies follow the same toBuilder, block, _build sequence,
 * each with its own Dsl under PutReplyResponseKt.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Success.copy(block: com.dalnoren.PutReplyResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Success =
  com.dalnoren.PutReplyResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Fail.copy(block: com.dalnoren.PutReplyResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Fail =
  com.dalnoren.PutReplyResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Error.copy(block: com.dalnoren.PutReplyResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Error =
  com.dalnoren.PutReplyResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Because it is declared on SuccessOrBuilder, this works on a built Success and on its builder. It
 * returns null whenever hasReply() is false.
 */
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.SuccessOrBuilder.replyOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() {
    return if (hasReply()) reply else null
  }
/**
 * Each Error property below checks only its own field's has-flag. A caller who tests them in turn
 * gets null for every field that is not set.
 */
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.missingParentOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingParent?
  get() {
    return if (hasMissingParent()) missingParent else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.bannedWordUsedOrNull: com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed?
  get() {
    return if (hasBannedWordUsed()) bannedWordUsed else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached?
  get() {
    return if (hasMaxCharLimitReached()) maxCharLimitReached else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.emptyFileOrNull: com.dalnoren.CommonProto.ErrorDetails.EmptyFile?
  get() {
    return if (hasEmptyFile()) emptyFile else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.fileSizeTooBigOrNull: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig?
  get() {
    return if (hasFileSizeTooBig()) fileSizeTooBig else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.badFileFormatOrNull: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat?
  get() {
    return if (hasBadFileFormat()) badFileFormat else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.uploadIssueOrNull: com.dalnoren.CommonProto.ErrorDetails.UploadIssue?
  get() {
    return if (hasUploadIssue()) uploadIssue else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.emptyPublicationOrNull: com.dalnoren.CommonProto.ErrorDetails.EmptyPublication?
  get() {
    return if (hasEmptyPublication()) emptyPublication else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.publicationRateLimitExceededOrNull: com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded?
  get() {
    return if (hasPublicationRateLimitExceeded()) publicationRateLimitExceeded else null
  }
/**
 * successOrNull and failOrNull read the top-level response through PutReplyResponseOrBuilder. Each
 * returns null when its own has-check is false.
 */
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponseOrBuilder.successOrNull: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Success?
  get() {
    return if (hasSuccess()) success else null
  }
public val com.dalnoren.OctoObjectServiceProto.PutReplyResponseOrBuilder.failOrNull: com.dalnoren.OctoObjectServiceProto.PutReplyResponse.Fail?
  get() {
    return if (hasFail()) fail else null
  }
