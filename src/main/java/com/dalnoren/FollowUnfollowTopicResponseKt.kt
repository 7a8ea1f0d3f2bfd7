/*
 * Builds and edits FollowUnfollowTopicResponse and its nested Success, Fail and Error messages
 * through Kotlin receiver blocks, and reads their optional sub-messages as nullable values. Only
 * the top-level response gets a builder function here; each nested type gets a copy that starts
 * from toBuilder, runs the block on the matching Dsl and builds a new message, so untouched fields
 * carry over and the original stays unchanged. The OrNull getters on the response (success, fail)
 * and on Error (its four detail fields) return null when hasX is false, instead of the default
 * instance a plain getter gives.
 */
package com.dalnoren

/**
 * See [com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse]
 */
@kotlin.jvm.JvmName("_initializefollowUnfollowTopicResponse")
inline fun followUnfollowTopicResponse(block: com.dalnoren.FollowUnfollowTopicResponseKt.Dsl.() -> Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse {
    // A fresh builder means the response begins with neither success nor fail set, so
    // successOrNull and failOrNull both give null unless the block sets one.
    val dslBuilder = com.dalnoren.FollowUnfollowTopicResponseKt.Dsl
        ._create(com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.newBuilder())
    // The block is an extension lambda on the Dsl, so inside it the caller assigns fields
    // directly; it must run before _build, because nothing set afterwards reaches the returned
    // message.
    dslBuilder.block()
    // Returns the built message; the function is inline, so the block's code lands at the call
    // site with no lambda object.
    return dslBuilder._build()
}

/**
 * See [com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse]
 */
inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.copy(block: com.dalnoren.FollowUnfollowTopicResponseKt.Dsl.() -> Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse =
    com.dalnoren.FollowUnfollowTopicResponseKt.Dsl._create(
        this.toBuilder()
    ).apply { block() }._build()

/**
 * See [com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success]
 */
inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success.copy(block: com.dalnoren.FollowUnfollowTopicResponseKt.SuccessKt.Dsl.() -> Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success =
    com.dalnoren.FollowUnfollowTopicResponseKt.SuccessKt.Dsl
        ._create(this.toBuilder()).apply { block() }._build()

/**
 * See [com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail]
 */
inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail.copy(block: com.dalnoren.FollowUnfollowTopicResponseKt.FailKt.Dsl.() -> Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail =
    com.dalnoren.FollowUnfollowTopicResponseKt.FailKt.Dsl
        ._create(this.toBuilder()).apply { block() }._build()

/**
 * See [com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error]
 */
inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.copy(block: com.dalnoren.FollowUnfollowTopicResponseKt.ErrorKt.Dsl.() -> Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error =
    com.dalnoren.FollowUnfollowTopicResponseKt.ErrorKt.Dsl
        ._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns the value of the `missingParent` field or null if not set.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ErrorOrBuilder.missingParentOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingParent?
    get() = if (this.hasMissingParent()) this.missingParent else null

/**
 * Returns the value of the `unFollowableTopic` field or null if not set.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ErrorOrBuilder.unFollowableTopicOrNull: com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic?
    get() = if (this.hasUnFollowableTopic()) this.unFollowableTopic else null

/**
 * Returns the value of the `topicAlreadyFollowed` field or null if not set.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ErrorOrBuilder.topicAlreadyFollowedOrNull: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed?
    get() = if (this.hasTopicAlreadyFollowed()) this.topicAlreadyFollowed else null

/**
 * Returns the value of the `topicAlreadyUnfollowed` field or null if not set.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ErrorOrBuilder.topicAlreadyUnfollowedOrNull: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed?
    get() = if (this.hasTopicAlreadyUnfollowed()) this.topicAlreadyUnfollowed else null

/**
 * Returns the value of the `success` field or null if not set.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success?
    get() = if (this.hasSuccess()) this.success else null

/**
 * Returns the value of the `fail` field or null if not set.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail?
    get() = if (this.hasFail()) this.fail else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object FollowUnfollowTopicResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse = _builder.build()
  }
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error = _builder.build()
    }
  }
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail = _builder.build()
    }
  }
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success = _builder.build()
    }
  }
}
