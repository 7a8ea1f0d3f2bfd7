/*
 * Pairs an original text with an optional translation, each a text plus its language, serializable
 * through kotlinx.serialization.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class TranslatableTextEntity(val original: ContentEntity, val translated: ContentEntity?) {

    /**
     * An empty or null translatedText gives no translation, so ("Hi", "en", "", "fr") yields
     * translated = null; a non-empty text with a null language gets an empty language string.
     */
    constructor(
        originalText: String,
        originalLanguage: String,
        translatedText: String?,
        translatedLanguage: String?,
    ) : this(
        ContentEntity(originalText, originalLanguage),
        translatedText?.takeIf { it.isNotEmpty() }
            ?.let { ContentEntity(it, translatedLanguage ?: "") },
    )

    @Serializable
    data class ContentEntity(val text: String, val language: String)
}
