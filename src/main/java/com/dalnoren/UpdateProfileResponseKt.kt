/*
 * Kotlin DSL for UpdateProfileResponse and its nested Success, Fail and Error messages, with
 * Error's nested variant messages, each handled by a Dsl wrapping that message's protobuf builder.
 * A message is produced by the updateProfileResponse creator or by a copy extension: either one
 * hands a builder to _create, runs the caller's block on the Dsl, and ends with _build. Only the
 * response and Success Dsls expose fields; the others have no properties, so their copy returns a
 * message equal to the receiver. The orNull properties turn an unset message field into null
 * instead of a default instance.
 */
package com.dalnoren

/**
 * Starts from an empty builder, so any field the block does not set stays at its protobuf default
 * in the built response.
 */
@kotlin.jvm.JvmName("_initializeupdateProfileResponse")
inline fun updateProfileResponse(block: UpdateProfileResponseKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse =
  UpdateProfileResponseKt.Dsl._create(UserServiceProto.UpdateProfileResponse.newBuilder()).apply { block() }._build()
/**
 * Groups the response Dsl with one nested object per nested message type, mirroring how the
 * message types are nested.
 */
object UpdateProfileResponseKt {
  // ProtoDslMarker is a DslMarker, so inside a nested DSL block the members of an outer Dsl
  // receiver cannot be called implicitly and must be qualified.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: UserServiceProto.UpdateProfileResponse.Builder
  ) {
    /**
     * The constructor is private, so this factory is the only way to get a Dsl; PublishedApi lets
     * the public inline creator and copy call it even though it is internal.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder; the inline entry points call it once, after the block has
     * run, so all of the block's changes are included.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserServiceProto.UpdateProfileResponse = _builder.build()

    /**
     * Reading this when success is unset gives a default Success instance, not null; check
     * hasSuccess() or use successOrNull to tell the cases apart.
     */
    var success: UserServiceProto.UpdateProfileResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    fun hasSuccess(): Boolean {
      return _builder.hasSuccess()
    }

    /**
     * Reading this when fail is unset gives a default Fail instance; failOrNull returns null in
     * that case instead.
     */
    var fail: UserServiceProto.UpdateProfileResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    fun clearFail() {
      _builder.clearFail()
    }
    /**
     * @return Whether the fail field is set.
     */
    fun hasFail(): Boolean {
      return _builder.hasFail()
    }
    /**
     * Returns the builder's type case, which tells which member of the type oneof is currently
     * set, or that none is.
     */
    @kotlin.PublishedApi
    internal fun getTypeCase(): UserServiceProto.UpdateProfileResponse.TypeCase {
      return _builder.getTypeCase()
    }

    /**
     * Clears whatever member of the type oneof is set; JvmSynthetic hides it from Java callers,
     * leaving it to Kotlin code only.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun clearType() {
      _builder.clearType()
    }
  }

  // DSL for Success, whose only exposed field is profile; it is reached here through Success.copy.
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: UserServiceProto.UpdateProfileResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserServiceProto.UpdateProfileResponse.Success = _builder.build()

      /**
       * Getter gives a default PrivateProfile when unset; profileOrNull gives null instead.
       */
      var profile: UserServiceProto.PrivateProfile
        @JvmName("getProfile")
        get() = _builder.getProfile()
        @JvmName("setProfile")
        set(value) {
          _builder.setProfile(value)
        }
      fun clearProfile() {
        _builder.clearProfile()
      }
      /**
       * @return Whether the profile field is set.
       */
      fun hasProfile(): Boolean {
        return _builder.hasProfile()
      }
    }
  }

  // The Fail Dsl has no properties, so a block run on it cannot change the message.
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: UserServiceProto.UpdateProfileResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserServiceProto.UpdateProfileResponse.Fail = _builder.build()
    }
  }

  // The Error Dsl exposes no fields either; each variant of Error has its own nested object below,
  // and none of them exposes fields.
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: UserServiceProto.UpdateProfileResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserServiceProto.UpdateProfileResponse.Error = _builder.build()
    }

    /**
     * Wraps the BannedWordUsed builder; with no properties, copy through it keeps the message as
     * it was.
     */
    object BannedWordUsedKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed = _builder.build()
      }
    }

    object BadFormatKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.BadFormat.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.BadFormat.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.BadFormat = _builder.build()
      }
    }

    /**
     * Same builder-wrapping shape as the other variants; the block can only run code, not change
     * fields.
     */
    object AlreadyTakenKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken = _builder.build()
      }
    }

    object EmptyFileKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.EmptyFile.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.EmptyFile.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.EmptyFile = _builder.build()
      }
    }

    /**
     * Wraps the FileSizeTooBig builder; no size value is exposed for the block to set.
     */
    object FileSizeTooBigKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig = _builder.build()
      }
    }

    object BadFileFormatKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.BadFileFormat.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.BadFileFormat.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.BadFileFormat = _builder.build()
      }
    }

    /**
     * Wraps the UploadIssue builder with no settable fields.
     */
    object UploadIssueKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.UploadIssue.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.UploadIssue.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.UploadIssue = _builder.build()
      }
    }

    object CharLimitReachedKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.CharLimitReached.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.CharLimitReached.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.CharLimitReached = _builder.build()
      }
    }

    /**
     * Wraps the ModeratedContent builder with no settable fields.
     */
    object ModeratedContentKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.ModeratedContent.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.ModeratedContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.ModeratedContent = _builder.build()
      }
    }

    /**
     * Wraps the AvatarInProcess builder; like its siblings it only supports _create and _build.
     */
    object AvatarInProcessKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess = _builder.build()
      }
    }
  }
}
/**
 * Starts from toBuilder(), so fields the block leaves alone keep the receiver's values, and the
 * receiver itself is not changed. For example, if r has success set, r.copy { clearSuccess() }
 * returns a message with hasSuccess() false while r still has its success.
 */
@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.copy(block: UpdateProfileResponseKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse =
  UpdateProfileResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies a Success, letting the block replace or clear profile while the receiver stays as it was.
 */
@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Success.copy(block: com.dalnoren.UpdateProfileResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Success =
  com.dalnoren.UpdateProfileResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on either a Success or its builder, since both implement SuccessOrBuilder; gives null when
 * profile is unset rather than a default PrivateProfile.
 */
val UserServiceProto.UpdateProfileResponse.SuccessOrBuilder.profileOrNull: UserServiceProto.PrivateProfile?
  get() = if (hasProfile()) getProfile() else null

/**
 * The Fail Dsl has no setters, so the result equals the receiver whatever the block does.
 */
@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Fail.copy(block: com.dalnoren.UpdateProfileResponseKt.FailKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Fail =
  com.dalnoren.UpdateProfileResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Same pattern as Fail.copy: the block cannot change any field, so the copy equals the receiver.
 */
@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each copy below follows one shape: toBuilder() of the receiver, wrapped by that variant's Dsl,
 * block run, then _build().
 */
@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BannedWordUsedKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.BannedWordUsedKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.BadFormat.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFormatKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.BadFormat =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFormatKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.AlreadyTakenKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.AlreadyTakenKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.EmptyFile.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.EmptyFileKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.EmptyFile =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.EmptyFileKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * As with the other variants, the Dsl offers no fields, so the copy equals the receiver.
 */
@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.FileSizeTooBigKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.FileSizeTooBigKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.BadFileFormat.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFileFormatKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.BadFileFormat =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFileFormatKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.UploadIssue.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.UploadIssueKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.UploadIssue =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.UploadIssueKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.CharLimitReached.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.CharLimitReachedKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.CharLimitReached =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.CharLimitReachedKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.ModeratedContent.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.ModeratedContentKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.ModeratedContent =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.ModeratedContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The last variant copy, built the same way as the ones above it.
 */
@kotlin.jvm.JvmSynthetic
inline fun UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.AvatarInProcessKt.Dsl.() -> kotlin.Unit): UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.AvatarInProcessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each Error variant accessor below checks has first and returns null when that variant is unset.
 * Without the check, the getter would return a default instance. They extend ErrorOrBuilder, so
 * they work on a built Error or on its builder.
 */
val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.bannedWordUsedOrNull: UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed?
  get() = if (hasBannedWordUsed()) getBannedWordUsed() else null

val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.alreadyTakenOrNull: UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken?
  get() = if (hasAlreadyTaken()) getAlreadyTaken() else null

val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.badFormatOrNull: UserServiceProto.UpdateProfileResponse.Error.BadFormat?
  get() = if (hasBadFormat()) getBadFormat() else null

val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.emptyFileOrNull: UserServiceProto.UpdateProfileResponse.Error.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null

/**
 * Null unless fileSizeTooBig is set on the Error or its builder.
 */
val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.fileSizeTooBigOrNull: UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null

val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.badFileFormatOrNull: UserServiceProto.UpdateProfileResponse.Error.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null

/**
 * Null unless uploadIssue is set.
 */
val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.uploadIssueOrNull: UserServiceProto.UpdateProfileResponse.Error.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null

val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.charLimitReachedOrNull: UserServiceProto.UpdateProfileResponse.Error.CharLimitReached?
  get() = if (hasCharLimitReached()) getCharLimitReached() else null

/**
 * Null unless moderatedContent is set.
 */
val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.moderatedContentOrNull: UserServiceProto.UpdateProfileResponse.Error.ModeratedContent?
  get() = if (hasModeratedContent()) getModeratedContent() else null

/**
 * Null unless avatarInProcess is set.
 */
val UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.avatarInProcessOrNull: UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess?
  get() = if (hasAvatarInProcess()) getAvatarInProcess() else null
/**
 * For a response built with only success set, this returns that Success while failOrNull returns
 * null; on an empty response both return null.
 */
val UserServiceProto.UpdateProfileResponseOrBuilder.successOrNull: UserServiceProto.UpdateProfileResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * Reads fail only when hasFail() is true; otherwise null, never a default Fail.
 */
val UserServiceProto.UpdateProfileResponseOrBuilder.failOrNull: UserServiceProto.UpdateProfileResponse.Fail?
  get() = if (hasFail()) getFail() else null
