/*
 * Gives Kotlin DSL access to a GetPublicProfileRequest builder: each property reads or writes the
 * matching field on the wrapped builder, each clear method resets it and each has method reports
 * whether it is set. The file-wide DEPRECATION suppression lets these calls compile without
 * warnings even where the builder methods they use are deprecated.
 */
@file:Suppress("DEPRECATION")

package com.dalnoren

public object GetPublicProfileRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.GetPublicProfileRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.GetPublicProfileRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.GetPublicProfileRequest = _builder.build()

    /**
     * Setting writes straight to the wrapped builder, so a later _build sees the value; the
     * JvmName annotations keep the Java-visible accessor names getUserId and setUserId.
     */
    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    public fun clearUserId() {
      _builder.clearUserId()
    }
    /**
     * @return Whether the userId field is set.
     */
    public fun hasUserId(): kotlin.Boolean {
      return _builder.hasUserId()
    }
    public var clientUserId: kotlin.String
      @JvmName("getClientUserId")
      get() = _builder.getClientUserId()
      @JvmName("setClientUserId")
      set(value) {
        _builder.setClientUserId(value)
      }
    public fun clearClientUserId() {
      _builder.clearClientUserId()
    }
    /**
     * @return Whether the clientUserId field is set.
     */
    public fun hasClientUserId(): kotlin.Boolean {
      return _builder.hasClientUserId()
    }

    /**
     * Reading an unset Boolean gives the field default, false, so use hasFetchTotalMessages to
     * tell an unset field from an explicit false.
     */
    public var fetchTotalMessages: kotlin.Boolean
      @JvmName("getFetchTotalMessages")
      get() = _builder.getFetchTotalMessages()
      @JvmName("setFetchTotalMessages")
      set(value) {
        _builder.setFetchTotalMessages(value)
      }
    public fun clearFetchTotalMessages() {
      _builder.clearFetchTotalMessages()
    }
    /**
     * @return Whether the fetchTotalMessages field is set.
     */
    public fun hasFetchTotalMessages(): kotlin.Boolean {
      return _builder.hasFetchTotalMessages()
    }

    /**
     * Same rule as fetchTotalMessages: check hasFetchGamification before treating false as a value
     * that was set.
     */
    public var fetchGamification: kotlin.Boolean
      @JvmName("getFetchGamification")
      get() = _builder.getFetchGamification()
      @JvmName("setFetchGamification")
      set(value) {
        _builder.setFetchGamification(value)
      }
    public fun clearFetchGamification() {
      _builder.clearFetchGamification()
    }
    /**
     * @return Whether the fetchGamification field is set.
     */
    public fun hasFetchGamification(): kotlin.Boolean {
      return _builder.hasFetchGamification()
    }
    /**
     * Read-only; the case is fetched from the builder on every read, so it reflects the latest set
     * or clear on the userRef oneof.
     */
    public val userRefCase: com.dalnoren.UserServiceProto.GetPublicProfileRequest.UserRefCase
      @kotlin.jvm.JvmName("getUserRefCase")
      get() = _builder.getUserRefCase()

    /**
     * Clears the whole userRef oneof in one call, whichever case is set, while each per-field
     * clear method resets only its own field.
     */
    public fun clearUserRef() {
      _builder.clearUserRef()
    }
  }
}
