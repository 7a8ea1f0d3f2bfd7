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
        text: String,
        language: String,
        translatedText: String? = null,
        translatedLanguage: String? = null,
    ) : this(
        Content(text, language),
        translatedText?.let { Content(it, translatedLanguage ?: "") },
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
