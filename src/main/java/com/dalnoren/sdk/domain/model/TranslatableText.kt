package com.dalnoren.sdk.domain.model

/**
 * A text in its original language, with the server's translation into the user's language when
 * there is one.
 */
data class TranslatableText(
    val original: Content,
    val translated: Content?,
) {
    /**
     * A translated text without a language is kept with an empty language.
     */
    constructor(
        originalText: String,
        originalLanguage: String,
        translatedText: String? = null,
        translationLanguage: String? = null,
    ) : this(
        Content(originalText, originalLanguage),
        translatedText?.let { Content(it, translationLanguage ?: "") },
    )

    val hasTranslation: Boolean get() = translated != null

    /**
     * Falls back to the original when there is no translation to display.
     */
    fun getText(displayTranslation: Boolean): String =
        if (displayTranslation) (translated ?: original).text else original.text

    data class Content(
        val text: String,
        val language: String,
    )
}
