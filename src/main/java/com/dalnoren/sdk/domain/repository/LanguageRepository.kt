package com.dalnoren.sdk.domain.repository

import java.util.Locale

interface LanguageRepository {
    /**
     * The language sent to the server: the overriding locale if any, else the device's.
     */
    suspend fun getLocaleIdentifier(): String

    suspend fun overrideDefaultLocale(locale: Locale)
}
