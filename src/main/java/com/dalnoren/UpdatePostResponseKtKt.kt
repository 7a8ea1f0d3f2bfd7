/*
 * Provides the entry points for building and copying UpdatePostResponse and its Success, Fail and
 * Error messages, plus nullable readers for their message fields. Each builder function passes an
 * empty or copied builder to the matching Dsl through _create, runs the block, and returns the
 * result of _build, so copy leaves the message it is called on unchanged. All the OrNull readers
 * follow one rule: they return null when the has method reports the field absent, and the stored
 * message otherwise.
 */
@file:JvmName("UpdatePostResponseKtKt")

package com.dalnoren

/**
 * Java source cannot name this function because of the hyphen in its JVM name, so Kotlin callers
 * write updatePostResponse { ... }.
 */
@kotlin.jvm.JvmName("-initializeupdatePostResponse")
inline fun updatePostResponse(block: com.dalnoren.UpdatePostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse =
  com.dalnoren.UpdatePostResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.newBuilder()).apply { block() }._build()

/**
 * JvmSynthetic hides these copy extensions from Java. For example, resp.copy { } with an empty
 * block returns a message equal to resp, because toBuilder followed by build changes nothing.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.copy(block: com.dalnoren.UpdatePostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse =
  com.dalnoren.UpdatePostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success.copy(block: com.dalnoren.UpdatePostResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success =
  com.dalnoren.UpdatePostResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail.copy(block: com.dalnoren.UpdatePostResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail =
  com.dalnoren.UpdatePostResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error.copy(block: com.dalnoren.UpdatePostResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error =
  com.dalnoren.UpdatePostResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

val com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.SuccessOrBuilder.postOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasPost()) getPost() else null

/**
 * Each Error detail field is checked on its own. Error handling can test each OrNull in turn,
 * since every absent detail yields null rather than an empty default detail message.
 */
val com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.missingTextOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingText?
  get() = if (hasMissingText()) getMissingText() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.bannedWordUsedOrNull: com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed?
  get() = if (hasBannedWordUsed()) getBannedWordUsed() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) getMaxCharLimitReached() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.emptyFileOrNull: com.dalnoren.CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.fileSizeTooBigOrNull: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.badFileFormatOrNull: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.uploadIssueOrNull: com.dalnoren.CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null

/**
 * successOrNull and failOrNull let a caller check whether a Success or Fail is present without
 * mistaking a default instance for a real one.
 */
val com.dalnoren.OctoObjectServiceProto.UpdatePostResponseOrBuilder.successOrNull: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

val com.dalnoren.OctoObjectServiceProto.UpdatePostResponseOrBuilder.failOrNull: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail?
  get() = if (hasFail()) getFail() else null
