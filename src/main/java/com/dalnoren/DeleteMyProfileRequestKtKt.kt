/*
 * Builds DeleteMyProfileRequest messages through a Kotlin DSL and copies them and their
 * DeleteMyProfileReason with changes applied in a block. It also reads the reason as a nullable
 * value.
 */
@file:JvmName("DeleteMyProfileRequestKtKt")

package com.dalnoren

@JvmName("_initializedeleteMyProfileRequest")
public inline fun deleteMyProfileRequest(block: DeleteMyProfileRequestKt.Dsl.() -> Unit):
    UserServiceProto.DeleteMyProfileRequest =
  DeleteMyProfileRequestKt.Dsl._create(UserServiceProto.DeleteMyProfileRequest.newBuilder()).apply { block()
      }._build()
/**
 * The block runs on a builder seeded from this request, so only the fields it assigns differ in
 * the result.
 */
public inline fun UserServiceProto.DeleteMyProfileRequest.copy(block: DeleteMyProfileRequestKt.Dsl.() -> Unit):
    UserServiceProto.DeleteMyProfileRequest =
  DeleteMyProfileRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason.copy(block:
    DeleteMyProfileRequestKt.DeleteMyProfileReasonKt.Dsl.() -> Unit):
    UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason =
  DeleteMyProfileRequestKt.DeleteMyProfileReasonKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null rather than a default reason when hasReason reports the field unset.
 */
public val UserServiceProto.DeleteMyProfileRequestOrBuilder.reasonOrNull:
    UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason?
  get() = if (hasReason()) getReason() else null
