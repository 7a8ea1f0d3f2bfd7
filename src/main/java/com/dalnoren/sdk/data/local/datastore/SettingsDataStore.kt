/*
 * Keeps the whole SettingsData as one JSON string under a single key. settingsFlow decodes it on
 * each store emission, and notificationsFlow hands every decoded value to NotificationsCollector
 * to derive the notifications part. updateSettings rewrites the whole object in one edit.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.dalnoren.sdk.data.local.data.SettingsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * The SDK's device settings, kept as JSON; with nothing stored yet the defaults apply.
 */
internal class SettingsDataStore(
    context: Context,
    scope: CoroutineScope,
) {
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("octopus_settings")
    }

    /**
     * Emits on every change to this file; a stored string that fails to decode throws in the
     * collector.
     */
    val settingsFlow: Flow<SettingsData> = dataStore.data.map { preferences ->
        preferences[SETTINGS]?.let { Json.decodeFromString<SettingsData>(it) } ?: SettingsData()
    }

    val notificationsFlow: Flow<SettingsData.Notifications> = flow {
        // Each SettingsData is passed to NotificationsCollector, which is given this flow's
        // collector to emit into.
        settingsFlow.collect(NotificationsCollector(this))
    }

    /**
     * The transform runs inside the store's edit, so concurrent updates never lose each other.
     */
    suspend fun updateSettings(transform: (SettingsData) -> SettingsData) {
        // The current value is decoded inside the edit, so the transform starts from the latest
        // stored settings.
        dataStore.edit { preferences ->
            val current = preferences[SETTINGS]?.let { Json.decodeFromString<SettingsData>(it) } ?: SettingsData()
            preferences[SETTINGS] = Json.encodeToString(transform(current))
        }
    }

    private companion object {
        val SETTINGS = stringPreferencesKey("settings")
    }
}
