/*
 * Entry points for the Dsl: privateProfile starts from an empty builder and copy starts from this
 * message's toBuilder(); each runs the block and then _build, so the source message is never
 * modified. gamificationScoreOrNull returns null unless hasGamificationScore() is true.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializeprivateProfile")
public inline fun privateProfile(block: com.dalnoren.PrivateProfileKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PrivateProfile =
  com.dalnoren.PrivateProfileKt.Dsl._create(com.dalnoren.UserServiceProto.PrivateProfile.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.PrivateProfile.copy(block: com.dalnoren.PrivateProfileKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PrivateProfile =
  com.dalnoren.PrivateProfileKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline val com.dalnoren.UserServiceProto.PrivateProfileOrBuilder.gamificationScoreOrNull: com.dalnoren.UserServiceProto.PrivateGamificationScore?
  get() = if (hasGamificationScore()) getGamificationScore() else null
