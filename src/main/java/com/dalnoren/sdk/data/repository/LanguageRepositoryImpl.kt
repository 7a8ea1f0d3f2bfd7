/*
 * Keeps the user's chosen locale in the preferences store and reads it back as an identifier
 * string.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.utils.identifier
import com.dalnoren.sdk.domain.repository.LanguageRepository
import java.util.Locale

internal class LanguageRepositoryImpl(
    private val preferencesDataStore: PreferencesDataStore,
) : LanguageRepository {
    override suspend fun getLocaleIdentifier(): String = preferencesDataStore.getLocaleIdentifier()

    override suspend fun overrideDefaultLocale(locale: Locale) {
        // Only the identifier is stored, so the locale is rebuilt from that string when it is
        // read.
        preferencesDataStore.setLocaleIdentifier(locale.identifier)
    }
}
