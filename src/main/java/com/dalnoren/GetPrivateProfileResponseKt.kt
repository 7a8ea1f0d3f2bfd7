package com.dalnoren

/**
 * Builds the response from a fresh builder; fields block leaves untouched stay at their defaults.
 */
@kotlin.jvm.JvmName("_initializegetPrivateProfileResponse")
public inline fun getPrivateProfileResponse(block: com.dalnoren.GetPrivateProfileResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPrivateProfileResponse =
  com.dalnoren.GetPrivateProfileResponseKt.
    Dsl._create(com.dalnoren.UserServiceProto.GetPrivateProfileResponse.newBuilder()).apply { block() }._build()
/**
 * Copy keeps every field of the receiver except those block changes.
 */
public inline fun com.dalnoren.UserServiceProto.GetPrivateProfileResponse.copy(block: com.dalnoren.GetPrivateProfileResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetPrivateProfileResponse =
  com.dalnoren.GetPrivateProfileResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when profile is unset.
 */
public val com.dalnoren.UserServiceProto.GetPrivateProfileResponseOrBuilder.profileOrNull: com.dalnoren.UserServiceProto.PrivateProfile?
  get() = if (hasProfile()) getProfile() else null
