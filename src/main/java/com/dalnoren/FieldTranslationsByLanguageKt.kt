/*
 * Builds and edits FieldTranslationsByLanguage messages through a Kotlin receiver block, and
 * exposes its three FieldTranslations sub-messages as nullable values. The OrNull getters test
 * hasX first, because a protobuf message getter returns a default instance when the field is
 * unset, so null is the only signal that nothing was set.
 */
package com.dalnoren

/**
 * See [com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage]
 */
@kotlin.jvm.JvmName("_initializefieldTranslationsByLanguage")
inline fun fieldTranslationsByLanguage(block: com.dalnoren.FieldTranslationsByLanguageKt.Dsl.() -> Unit): com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage {
    // Starts from newBuilder(), so every field the block does not set keeps its protobuf default.
    val dslBuilder = com.dalnoren.FieldTranslationsByLanguageKt.Dsl
        ._create(com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage.newBuilder())
    // Runs the caller's setters against the wrapped builder; this has to happen before _build or
    // the result carries none of them.
    dslBuilder.block()
    // Turns the filled builder into an immutable message; the caller never gets the builder
    // itself.
    return dslBuilder._build()
}

/**
 * See [com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage]
 */
inline fun com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage.copy(block: com.dalnoren.FieldTranslationsByLanguageKt.Dsl.() -> Unit): com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage =
    com.dalnoren.FieldTranslationsByLanguageKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns the value of the `text` field or null if not set.
 */
val com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguageOrBuilder.textOrNull: com.dalnoren.OctoObjectServiceProto.FieldTranslations?
    get() = if (this.hasText()) this.text else null

/**
 * Returns the value of the `ctaButton` field or null if not set.
 */
val com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguageOrBuilder.ctaButtonOrNull: com.dalnoren.OctoObjectServiceProto.FieldTranslations?
    get() = if (this.hasCtaButton()) this.ctaButton else null

/**
 * Returns the value of the `catchPhrase` field or null if not set.
 */
val com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguageOrBuilder.catchPhraseOrNull: com.dalnoren.OctoObjectServiceProto.FieldTranslations?
    get() = if (this.hasCatchPhrase()) this.catchPhrase else null
// The scope the builder and copy functions of this file hand their block to. It wraps only the
// message's builder; fields are set through the Java builder until a caller needs a DSL property.
object FieldTranslationsByLanguageKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage = _builder.build()
  }
}
