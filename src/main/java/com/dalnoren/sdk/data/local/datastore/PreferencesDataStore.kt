package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.dalnoren.sdk.data.utils.localeIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Small device preferences of the SDK. The install id and the gamification flag are read
 * synchronously (the gRPC interceptor reads the install id while it starts a call), so those two
 * block on the store; DataStore keeps the data in memory after the first read.
 */
internal class PreferencesDataStore(
    private val context: Context,
    scope: CoroutineScope,
) {
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("octopus_preferences")
    }

    var installId: String?
        get() = runBlocking { dataStore.data.first()[INSTALL_ID] }
        set(value) {
            runBlocking {
                dataStore.edit { if (value == null) it.remove(INSTALL_ID) else it[INSTALL_ID] = value }
            }
        }

    var hasDisplayedGamificationSheet: Boolean
        get() = runBlocking { dataStore.data.first()[GAMIFICATION_SHEET_DISPLAYED] ?: false }
        set(value) {
            runBlocking { dataStore.edit { it[GAMIFICATION_SHEET_DISPLAYED] = value } }
        }

    /**
     * The locale the host set as an override, else the device's primary locale.
     */
    suspend fun getLocaleIdentifier(): String =
        dataStore.data.first()[LOCALE_IDENTIFIER] ?: context.localeIdentifier

    /**
     * Stores the host's locale override; null goes back to the device locale.
     */
    suspend fun setLocaleIdentifier(identifier: String?) {
        dataStore.edit {
            if (identifier == null) it.remove(LOCALE_IDENTIFIER) else it[LOCALE_IDENTIFIER] = identifier
        }
    }

    private companion object {
        val INSTALL_ID = stringPreferencesKey("install_id")
        val GAMIFICATION_SHEET_DISPLAYED = booleanPreferencesKey("has_displayed_gamification_sheet")
        val LOCALE_IDENTIFIER = stringPreferencesKey("locale_identifier")
    }
}
