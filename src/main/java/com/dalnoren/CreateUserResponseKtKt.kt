/*
 * Builds and copies CreateUserResponse messages and their Success, Fail and Error parts through a
 * Kotlin DSL, and exposes success and fail as nullable reads. Creation starts from an empty
 * builder and copying starts from toBuilder of an existing message. In both cases the block runs
 * first and a single _build call follows.
 */
@file:JvmName("CreateUserResponseKtKt")

package com.dalnoren

@JvmName("_initializecreateUserResponse")
public inline fun createUserResponse(block: CreateUserResponseKt.Dsl.() -> Unit):
    UserServiceProto.CreateUserResponse =
  CreateUserResponseKt.Dsl._create(UserServiceProto.CreateUserResponse.newBuilder()).apply { block() }._build()
public inline fun UserServiceProto.CreateUserResponse.copy(block: CreateUserResponseKt.Dsl.() -> Unit):
    UserServiceProto.CreateUserResponse =
  CreateUserResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The same copy pattern applies to each nested type: fields the block does not touch are carried
 * over from the receiver.
 */
public inline fun UserServiceProto.CreateUserResponse.Success.copy(block: CreateUserResponseKt.SuccessKt.Dsl.() ->
    Unit): UserServiceProto.CreateUserResponse.Success =
  CreateUserResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserServiceProto.CreateUserResponse.Fail.copy(block: CreateUserResponseKt.FailKt.Dsl.() -> Unit):
    UserServiceProto.CreateUserResponse.Fail =
  CreateUserResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserServiceProto.CreateUserResponse.Error.copy(block: CreateUserResponseKt.ErrorKt.Dsl.() -> Unit):
    UserServiceProto.CreateUserResponse.Error =
  CreateUserResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when hasSuccess is false, so callers can tell a missing success from an empty one.
 */
public val UserServiceProto.CreateUserResponseOrBuilder.successOrNull:
    UserServiceProto.CreateUserResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

public val UserServiceProto.CreateUserResponseOrBuilder.failOrNull: UserServiceProto.CreateUserResponse.Fail?
  get() = if (hasFail()) getFail() else null
