/*
 * Builds and copies UpdateProfileRequest messages through a Kotlin DSL that wraps a protobuf
 * builder, runs the caller's block on it, then builds. New messages start from an empty builder
 * and copies start from toBuilder(). updateOrNull reads the update field without the
 * default-instance fallback.
 */
package com.dalnoren

/**
 * The function is inline, so its body is compiled into callers; it can still reach _create and
 * _build only because they are marked PublishedApi.
 */
@kotlin.jvm.JvmName("_initializeupdateProfileRequest")
inline fun updateProfileRequest(block: UpdateProfileRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileRequest =
  UpdateProfileRequestKt.Dsl._create(UserServiceProto.UpdateProfileRequest.newBuilder()).apply { block() }._build()
object UpdateProfileRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: UserServiceProto.UpdateProfileRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserServiceProto.UpdateProfileRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserServiceProto.UpdateProfileRequest = _builder.build()

    var update: UserServiceProto.ProfileUpdate
      @JvmName("getUpdate")
      get() = _builder.getUpdate()
      @JvmName("setUpdate")
      set(value) {
        _builder.setUpdate(value)
      }
    fun clearUpdate() {
      _builder.clearUpdate()
    }
    /**
     * @return Whether the update field is set.
     */
    fun hasUpdate(): Boolean {
      return _builder.hasUpdate()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileRequest.copy(block: UpdateProfileRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileRequest =
  UpdateProfileRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when update is unset, because getUpdate() alone would return an empty default
 * ProfileUpdate and hide that case.
 */
val UserServiceProto.UpdateProfileRequestOrBuilder.updateOrNull: UserServiceProto.ProfileUpdate?
  get() = if (hasUpdate()) getUpdate() else null
