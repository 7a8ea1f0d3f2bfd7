/*
 * Provides a Kotlin DSL for building SetNotificationSettingsRequest messages, whose only accessor
 * here is the settings submessage. setNotificationSettingsRequest begins from an empty builder,
 * and copy begins from a builder seeded with an existing message's fields. Each runs the block on
 * the Dsl and builds once, so edits made in a copy never reach the original message.
 */
package com.dalnoren

/**
 * The JVM name begins with a hyphen, which is not a legal Java identifier, so only Kotlin callers
 * can reach this inline entry point.
 */
@kotlin.jvm.JvmName("-initializesetNotificationSettingsRequest")
inline fun setNotificationSettingsRequest(block: com.dalnoren.SetNotificationSettingsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest =
  com.dalnoren.SetNotificationSettingsRequestKt.Dsl._create(com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest.newBuilder()).apply { block() }._build()
object SetNotificationSettingsRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest = _builder.build()

    var settings: com.dalnoren.NotificationServiceProto.NotificationSettings
      @JvmName("getSettings")
      get() = _builder.getSettings()
      @JvmName("setSettings")
      set(value) {
        _builder.setSettings(value)
      }
    fun clearSettings() {
      _builder.clearSettings()
    }
    fun hasSettings(): kotlin.Boolean {
      return _builder.hasSettings()
    }
  }
}
@kotlin.jvm.JvmSynthetic
inline fun com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest.copy(block: com.dalnoren.SetNotificationSettingsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest =
  com.dalnoren.SetNotificationSettingsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when settings was never set, where getSettings() would return an empty default
 * NotificationSettings; it works on both built messages and builders.
 */
val com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequestOrBuilder.settingsOrNull: com.dalnoren.NotificationServiceProto.NotificationSettings?
  get() = if (hasSettings()) getSettings() else null
