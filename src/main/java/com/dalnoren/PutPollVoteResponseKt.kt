package com.dalnoren

/**
 * An instance of [OctoObjectServiceProto.PutPollVoteResponse] */
@kotlin.jvm.JvmName("_initializeputPollVoteResponse")
public inline fun putPollVoteResponse(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse =
    PutPollVoteResponseKt.Dsl._create(OctoObjectServiceProto.PutPollVoteResponse.newBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies this response through its builder, so fields that block leaves alone keep their values;
 * the original is not modified.
 */
public inline fun OctoObjectServiceProto.PutPollVoteResponse.copy(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse =
    PutPollVoteResponseKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

public inline fun OctoObjectServiceProto.PutPollVoteResponse.Success.copy(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Success =
    PutPollVoteResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * The pollvote we've successfully saved
 */
public inline val OctoObjectServiceProto.PutPollVoteResponse.SuccessOrBuilder.pollVoteOrNull: GrpcModelProto.OctoObject?
  get() = if (hasPollVote()) pollVote else null

public inline fun OctoObjectServiceProto.PutPollVoteResponse.Fail.copy(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.FailKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Fail =
    PutPollVoteResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies this error; both detail fields are carried over unless block changes them.
 */
public inline fun OctoObjectServiceProto.PutPollVoteResponse.Error.copy(block: @kotlin.ExtensionFunctionType PutPollVoteResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Error =
    PutPollVoteResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Same null-when-unset rule for the missing-parent detail.
 */
public inline val OctoObjectServiceProto.PutPollVoteResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) missingParent else null

/**
 * Null when no missing-poll-answer detail is set; checking hasMissingPollAnswer avoids mistaking a
 * default instance for a real one.
 */
public inline val OctoObjectServiceProto.PutPollVoteResponse.ErrorOrBuilder.missingPollAnswerOrNull: CommonProto.ErrorDetails.MissingPollAnswer?
  get() = if (hasMissingPollAnswer()) missingPollAnswer else null

/**
 * Null unless success is set, so a missing success can be told apart from an empty one.
 */
public inline val OctoObjectServiceProto.PutPollVoteResponseOrBuilder.successOrNull: OctoObjectServiceProto.PutPollVoteResponse.Success?
  get() = if (hasSuccess()) success else null

public inline val OctoObjectServiceProto.PutPollVoteResponseOrBuilder.failOrNull: OctoObjectServiceProto.PutPollVoteResponse.Fail?
  get() = if (hasFail()) fail else null
