/*
 * Builds and edits PutReactionResponse messages through a Kotlin builder block, with a result of
 * success, fail or error, the same shape as the post response in the same package.
 * putReactionResponse wraps a fresh builder, and copy wraps toBuilder of an existing message. Each
 * runs the caller's block on that Dsl and then calls _build, so edits reach only the new message.
 * Error detail and Success reaction reads come back as null when unset.
 */
package com.dalnoren

/**
 * Protobuf type `octopus.PutReactionResponse`
 */
@kotlin.jvm.JvmName("-initializeputReactionResponse")
public inline fun putReactionResponse(block: com.dalnoren.PutReactionResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.ReactionServiceProto.PutReactionResponse =
  com.dalnoren.PutReactionResponseKt.Dsl._create(com.dalnoren.ReactionServiceProto.PutReactionResponse.newBuilder()).apply { block() }._build()
/**
 * Home of the Dsl that putReactionResponse and copy hand to their block. It is reachable only
 * through _create, since the constructor is private.
 */
public object PutReactionResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.ReactionServiceProto.PutReactionResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ReactionServiceProto.PutReactionResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once the block has finished, turning the builder's current state into the returned
     * PutReactionResponse.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ReactionServiceProto.PutReactionResponse = _builder.build()

    /**
     * `.octopus.PutReactionResponse.Success success = 1;`
     */
    public var success: com.dalnoren.ReactionServiceProto.PutReactionResponse.Success
      /**
       * Yields the Success default instance whenever success is not the set case, so an
       * empty-looking value does not prove success was chosen.
       */
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        // Writing success takes over the result oneof: a fail or error set earlier in the same
        // block is discarded.
        _builder.setSuccess(value)
      }
    /**
     * `.octopus.PutReactionResponse.Success success = 1;`
     */
    public fun clearSuccess() {
      // Has no effect when the result currently holds fail or error.
      _builder.clearSuccess()
    }
    /**
     * `.octopus.PutReactionResponse.Success success = 1;`
     * @return Whether the success field is set.
     */
    public fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }
    /**
     * Member extension on Dsl so blocks can read successOrNull unqualified. It defers to the
     * top-level PutReactionResponseOrBuilder property on the builder.
     */
    public val PutReactionResponseKt.Dsl.successOrNull: com.dalnoren.ReactionServiceProto.PutReactionResponse.Success?
      get() = _builder.successOrNull

    /**
     * `.octopus.PutReactionResponse.Fail fail = 2;`
     */
    public var fail: com.dalnoren.ReactionServiceProto.PutReactionResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        // Replaces any success or error in the result with this fail.
        _builder.setFail(value)
      }
    /**
     * `.octopus.PutReactionResponse.Fail fail = 2;`
     */
    public fun clearFail() {
      // Clears the result only if fail is what it holds.
      _builder.clearFail()
    }
    /**
     * `.octopus.PutReactionResponse.Fail fail = 2;`
     * @return Whether the fail field is set.
     */
    public fun hasFail(): kotlin.Boolean {
      return _builder.hasFail()
    }
    public val PutReactionResponseKt.Dsl.failOrNull: com.dalnoren.ReactionServiceProto.PutReactionResponse.Fail?
      get() = _builder.failOrNull

    /**
     * `.octopus.PutReactionResponse.Error error = 3;`
     */
    public var error: com.dalnoren.ReactionServiceProto.PutReactionResponse.Error
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        // Assigning error evicts a success or fail already in the result.
        _builder.setError(value)
      }
    /**
     * `.octopus.PutReactionResponse.Error error = 3;`
     */
    public fun clearError() {
      _builder.clearError()
    }
    /**
     * `.octopus.PutReactionResponse.Error error = 3;`
     * @return Whether the error field is set.
     */
    public fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }

    /**
     * The builder's current oneof case. For example, after success = s and then error = e, this
     * reads ERROR.
     */
    public val ResultCase: com.dalnoren.ReactionServiceProto.PutReactionResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    /**
     * Drops the result entirely, so hasSuccess, hasFail and hasError all become false.
     */
    public fun clearResult() {
      _builder.clearResult()
    }
  }
  // Wrappers for Error, Fail and Success builders, each reached only from that type's copy
  // function and offering just create and build.
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ReactionServiceProto.PutReactionResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ReactionServiceProto.PutReactionResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ReactionServiceProto.PutReactionResponse.Error = _builder.build()
    }
  }
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ReactionServiceProto.PutReactionResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ReactionServiceProto.PutReactionResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ReactionServiceProto.PutReactionResponse.Fail = _builder.build()
    }
  }
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.ReactionServiceProto.PutReactionResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ReactionServiceProto.PutReactionResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ReactionServiceProto.PutReactionResponse.Success = _builder.build()
    }
  }
}
/**
 * The receiver stays unchanged. The block edits a builder seeded with all of its fields, and a new
 * message is returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.ReactionServiceProto.PutReactionResponse.copy(block: com.dalnoren.PutReactionResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.ReactionServiceProto.PutReactionResponse =
  com.dalnoren.PutReactionResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Protobuf type `octopus.PutReactionResponse.Success`
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.ReactionServiceProto.PutReactionResponse.Success.copy(block: com.dalnoren.PutReactionResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.ReactionServiceProto.PutReactionResponse.Success =
  com.dalnoren.PutReactionResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null when the Success carries no reaction. It also works on a Success builder.
 */
public val com.dalnoren.ReactionServiceProto.PutReactionResponse.SuccessOrBuilder.reactionOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasReaction()) getReaction() else null

/**
 * Protobuf type `octopus.PutReactionResponse.Fail`
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.ReactionServiceProto.PutReactionResponse.Fail.copy(block: com.dalnoren.PutReactionResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.ReactionServiceProto.PutReactionResponse.Fail =
  com.dalnoren.PutReactionResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Protobuf type `octopus.PutReactionResponse.Error`
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.ReactionServiceProto.PutReactionResponse.Error.copy(block: com.dalnoren.PutReactionResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.ReactionServiceProto.PutReactionResponse.Error =
  com.dalnoren.PutReactionResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null unless the Error has a missingParent detail. Both Error and its builder can be read this
 * way.
 */
public val com.dalnoren.ReactionServiceProto.PutReactionResponse.ErrorOrBuilder.missingParentOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) getMissingParent() else null

/**
 * `.octopus.PutReactionResponse.Success success = 1;`
 */
public val com.dalnoren.ReactionServiceProto.PutReactionResponseOrBuilder.successOrNull: com.dalnoren.ReactionServiceProto.PutReactionResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * `.octopus.PutReactionResponse.Fail fail = 2;`
 */
public val com.dalnoren.ReactionServiceProto.PutReactionResponseOrBuilder.failOrNull: com.dalnoren.ReactionServiceProto.PutReactionResponse.Fail?
  get() = if (hasFail()) getFail() else null
