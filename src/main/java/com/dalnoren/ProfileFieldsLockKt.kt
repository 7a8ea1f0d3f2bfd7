/*
 * Builds an ApiKeyServiceProto.ProfileFieldsLock through a Dsl that wraps its Builder and forwards
 * every access to it: _create wraps a builder, the caller's block sets fields, and _build produces
 * the message. The message holds three lock fields. nickname and avatar are typed FieldLock and
 * bio is typed BioFieldLock. Each can be read either as the enum constant or as its raw Int
 * through the paired Value property. Both properties write the same field, and none of these
 * fields has a has function, so a cleared field and one set to the number 0 look the same.
 */
package com.dalnoren

/**
 * Protobuf type `ProfileFieldsLock`
 */
public object ProfileFieldsLockKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.ApiKeyServiceProto.ProfileFieldsLock.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.ProfileFieldsLock.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ApiKeyServiceProto.ProfileFieldsLock = _builder.build()

    public var nickname: com.dalnoren.ApiKeyServiceProto.FieldLock
      @JvmName("getNickname")
      get() = _builder.getNickname()
      @JvmName("setNickname")
      set(value) {
        _builder.setNickname(value)
      }
    /**
     * Numeric value of the nickname lock enum.
     */
    public var nicknameValue: kotlin.Int
      /**
       * A number with no matching constant is stored as is; the nickname property then reads
       * UNRECOGNIZED while nicknameValue still returns the stored number.
       */
      @JvmName("getNicknameValue")
      get() = _builder.getNicknameValue()
      @JvmName("setNicknameValue")
      set(value) {
        _builder.setNicknameValue(value)
      }
    public fun clearNickname() {
      _builder.clearNickname()
    }

    public var bio: com.dalnoren.ApiKeyServiceProto.BioFieldLock
      @JvmName("getBio")
      get() = _builder.getBio()
      @JvmName("setBio")
      set(value) {
        _builder.setBio(value)
      }
    /**
     * Numeric value of the bio lock enum.
     */
    public var bioValue: kotlin.Int
      @JvmName("getBioValue")
      get() = _builder.getBioValue()
      @JvmName("setBioValue")
      set(value) {
        _builder.setBioValue(value)
      }
    public fun clearBio() {
      _builder.clearBio()
    }

    public var avatar: com.dalnoren.ApiKeyServiceProto.FieldLock
      @JvmName("getAvatar")
      get() = _builder.getAvatar()
      @JvmName("setAvatar")
      set(value) {
        _builder.setAvatar(value)
      }
    /**
     * Numeric value of the avatar lock enum.
     */
    public var avatarValue: kotlin.Int
      @JvmName("getAvatarValue")
      get() = _builder.getAvatarValue()
      @JvmName("setAvatarValue")
      set(value) {
        _builder.setAvatarValue(value)
      }
    public fun clearAvatar() {
      _builder.clearAvatar()
    }
  }
}
