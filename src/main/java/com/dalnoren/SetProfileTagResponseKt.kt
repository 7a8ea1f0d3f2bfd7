/*
 * Kotlin DSL for SetProfileTagResponse and its nested Success, Fail and Error messages. The outer
 * Dsl exposes success and fail, plus resultCase and clearResult, which follow protobuf oneof
 * handling: assigning one member replaces whichever was set before, and resultCase reports which
 * member is present. The nested Dsls carry no field accessors of their own; they give each nested
 * message a copy function that rebuilds it from toBuilder(). The OrNull properties at the end let
 * callers branch on the result with null checks instead of has methods.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializesetProfileTagResponse")
inline fun setProfileTagResponse(block: com.dalnoren.SetProfileTagResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse =
  com.dalnoren.SetProfileTagResponseKt.Dsl._create(com.dalnoren.UserServiceProto.SetProfileTagResponse.newBuilder()).apply { block() }._build()
object SetProfileTagResponseKt {
  // Holds the only reference to the builder, and every property reads or writes it directly, so a
  // value set earlier in a block is visible to later reads in the same block.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.SetProfileTagResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.SetProfileTagResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * The inline entry points call _build once, at the end of the block; PublishedApi lets those
     * public inline functions call this internal member from the caller's code.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.SetProfileTagResponse = _builder.build()

    /**
     * If fail is currently set, assigning success drops it. Example: set fail, then success, and
     * resultCase ends at the success case with hasFail() returning false.
     */
    var success: com.dalnoren.UserServiceProto.SetProfileTagResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    fun clearSuccess() {
      _builder.clearSuccess()
    }
    fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    var fail: com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    fun clearFail() {
      _builder.clearFail()
    }
    fun hasFail(): kotlin.Boolean {
      return _builder.hasFail()
    }

    /**
     * Read-only: the case changes only as the oneof members are set or cleared, or through
     * clearResult.
     */
    val resultCase: com.dalnoren.UserServiceProto.SetProfileTagResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    /**
     * Clears whichever member of the result oneof is set, which leaves resultCase at its not-set
     * value.
     */
    fun clearResult() {
      _builder.clearResult()
    }
  }
  // Wraps a Success builder only to serve Success.copy; it declares no accessors, so a copy block
  // here has no properties to change through the Dsl.
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.SetProfileTagResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.SetProfileTagResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.SetProfileTagResponse.Success = _builder.build()
    }
  }
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail = _builder.build()
    }
  }
  // Same shape as SuccessKt and FailKt; it backs Error.copy.
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.SetProfileTagResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.SetProfileTagResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.SetProfileTagResponse.Error = _builder.build()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SetProfileTagResponse.copy(block: com.dalnoren.SetProfileTagResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse =
  com.dalnoren.SetProfileTagResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SetProfileTagResponse.Success.copy(block: com.dalnoren.SetProfileTagResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse.Success =
  com.dalnoren.SetProfileTagResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The profile of a Success, or null when hasProfile() is false, instead of the empty PublicProfile
 * default.
 */
val com.dalnoren.UserServiceProto.SetProfileTagResponse.SuccessOrBuilder.profileOrNull: com.dalnoren.UserServiceProto.PublicProfile?
  get() = if (hasProfile()) getProfile() else null
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail.copy(block: com.dalnoren.SetProfileTagResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail =
  com.dalnoren.SetProfileTagResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.UserServiceProto.SetProfileTagResponse.Error.copy(block: com.dalnoren.SetProfileTagResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.SetProfileTagResponse.Error =
  com.dalnoren.SetProfileTagResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Since success and fail share the result oneof, at most one of successOrNull and failOrNull is
 * non-null for a given response.
 */
val com.dalnoren.UserServiceProto.SetProfileTagResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.SetProfileTagResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null
val com.dalnoren.UserServiceProto.SetProfileTagResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail?
  get() = if (hasFail()) getFail() else null
