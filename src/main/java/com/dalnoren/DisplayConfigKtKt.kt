/*
 * Creates and copies DisplayConfig messages through a Kotlin DSL, and reads poweredByOctopus as
 * null when it is unset.
 */
@file:JvmName("DisplayConfigKtKt")

package com.dalnoren

@JvmName("_initializedisplayConfig")
public inline fun displayConfig(block: DisplayConfigKt.Dsl.() -> Unit): ApiKeyServiceProto.DisplayConfig =
  DisplayConfigKt.Dsl._create(ApiKeyServiceProto.DisplayConfig.newBuilder()).apply { block() }._build()
public inline fun ApiKeyServiceProto.DisplayConfig.copy(block: DisplayConfigKt.Dsl.() -> Unit):
    ApiKeyServiceProto.DisplayConfig =
  DisplayConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The hasPoweredByOctopus check keeps an unset field from reading as a default instance.
 */
public val ApiKeyServiceProto.DisplayConfigOrBuilder.poweredByOctopusOrNull:
    ApiKeyServiceProto.PoweredByOctopus?
  get() = if (hasPoweredByOctopus()) getPoweredByOctopus() else null
