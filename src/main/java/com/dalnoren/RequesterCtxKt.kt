/*
 * RequesterCtxKt.Dsl wraps a RequesterCtx.Builder and forwards every property get and set, clear
 * and has call to it, so the builder is the only state. A Dsl is made only through _create by
 * requesterCtx or copy, the caller's block runs against it, and _build returns the finished
 * RequesterCtx. Besides the string and boolean fields, it exposes the nested reactionCtx message,
 * including a null-returning view usable inside the block.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object RequesterCtxKt {
  /**
   * The private constructor and PublishedApi _create and _build give the inline functions in
   * RequesterCtxKtKt the only path to building a RequesterCtx.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.RequesterCtx.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.RequesterCtx.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.RequesterCtx = _builder.build()

    /**
     * likeId and pollAnswerId each track presence through their has functions, so an empty string
     * that was set differs from never set.
     */
    public var likeId: kotlin.String
      @JvmName("getLikeId")
      get() = _builder.getLikeId()
      @JvmName("setLikeId")
      set(value) {
        _builder.setLikeId(value)
      }
    public fun clearLikeId() {
      _builder.clearLikeId()
    }
    /**
     * @return Whether the likeId field is set.
     */
    public fun hasLikeId(): kotlin.Boolean {
      return _builder.hasLikeId()
    }

    public var pollAnswerId: kotlin.String
      @JvmName("getPollAnswerId")
      get() = _builder.getPollAnswerId()
      @JvmName("setPollAnswerId")
      set(value) {
        _builder.setPollAnswerId(value)
      }
    public fun clearPollAnswerId() {
      _builder.clearPollAnswerId()
    }
    /**
     * @return Whether the pollAnswerId field is set.
     */
    public fun hasPollAnswerId(): kotlin.Boolean {
      return _builder.hasPollAnswerId()
    }

    /**
     * Assigning replaces the whole nested ReactionCtx, and clearReactionCtx unsets it so that
     * hasReactionCtx returns false.
     */
    public var reactionCtx: com.dalnoren.GrpcModelProto.ReactionCtx
      @JvmName("getReactionCtx")
      get() = _builder.getReactionCtx()
      @JvmName("setReactionCtx")
      set(value) {
        _builder.setReactionCtx(value)
      }
    public fun clearReactionCtx() {
      _builder.clearReactionCtx()
    }
    /**
     * @return Whether the reactionCtx field is set.
     */
    public fun hasReactionCtx(): kotlin.Boolean {
      return _builder.hasReactionCtx()
    }
    /**
     * This member extension is only reachable with a Dsl in scope, such as inside a requesterCtx
     * or copy block. _builder.reactionCtxOrNull resolves to the top-level extension on
     * RequesterCtxOrBuilder, which the builder implements.
     */
    public val RequesterCtxKt.Dsl.reactionCtxOrNull: com.dalnoren.GrpcModelProto.ReactionCtx?
      get() = _builder.reactionCtxOrNull

    /**
     * canAccess and canCreateChildren are booleans whose presence is reported separately by their
     * has functions, so a set false is distinguishable from unset.
     */
    public var canAccess: kotlin.Boolean
      @JvmName("getCanAccess")
      get() = _builder.getCanAccess()
      @JvmName("setCanAccess")
      set(value) {
        _builder.setCanAccess(value)
      }
    public fun clearCanAccess() {
      _builder.clearCanAccess()
    }
    /**
     * @return Whether the canAccess field is set.
     */
    public fun hasCanAccess(): kotlin.Boolean {
      return _builder.hasCanAccess()
    }

    public var canCreateChildren: kotlin.Boolean
      @JvmName("getCanCreateChildren")
      get() = _builder.getCanCreateChildren()
      @JvmName("setCanCreateChildren")
      set(value) {
        _builder.setCanCreateChildren(value)
      }
    public fun clearCanCreateChildren() {
      _builder.clearCanCreateChildren()
    }
    /**
     * @return Whether the canCreateChildren field is set.
     */
    public fun hasCanCreateChildren(): kotlin.Boolean {
      return _builder.hasCanCreateChildren()
    }

  }
}
