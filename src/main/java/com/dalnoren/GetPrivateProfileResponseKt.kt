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
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object GetPrivateProfileResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.GetPrivateProfileResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.GetPrivateProfileResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.GetPrivateProfileResponse = _builder.build()
  }
}
