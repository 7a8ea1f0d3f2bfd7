/*
 * Gives domain code an install id and a gamification-sheet flag, both read from and written
 * through to the preferences data store.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.utils.toBase64
import java.util.UUID

internal class PreferenceRepositoryImpl(
    private val preferencesDataStore: PreferencesDataStore,
) : PreferenceRepository {
    override fun getInstallId(): String =
        preferencesDataStore.installId ?: UUID.randomUUID().toBase64().also {
            preferencesDataStore.installId = it
        }

    override var hasDisplayedGamificationSheet: Boolean
        get() = preferencesDataStore.hasDisplayedGamificationSheet
        set(value) {
            preferencesDataStore.hasDisplayedGamificationSheet = value
        }
}
