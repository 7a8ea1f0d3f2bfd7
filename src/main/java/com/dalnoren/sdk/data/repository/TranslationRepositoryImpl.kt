/*
 * Reads per-content translation flags from the stored app session and flips one flag inside it.
 * Reads treat a missing session as an empty map, and toggling goes through the session store's
 * update.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.domain.repository.TranslationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal open class TranslationRepositoryImpl(
    private val sessionsDataStore: SessionsDataStore
) : TranslationRepository {

    override fun getTranslationsFlow(): Flow<Map<String, Boolean>> =
        sessionsDataStore.getAppSessionFlow().map { appSession -> appSession?.toggledTranslations.orEmpty() }

    // Content is translated by default until it has been toggled.
    override fun getTranslationFlow(contentId: String): Flow<Boolean> =
        getTranslationsFlow().map { translations -> translations[contentId] ?: true }

    override suspend fun toggleTranslation(contentId: String): Boolean {
        val updated = sessionsDataStore.updateAppSession {
            val appSession = app ?: return@updateAppSession null
            // A missing entry counts as true, so the first toggle stores false: an empty map
            // becomes a map of contentId to false.
            val newState = !(appSession.toggledTranslations[contentId] ?: true)
            appSession.copy(
                toggledTranslations = appSession.toggledTranslations + (contentId to newState)
            )
        }
        // If the update gives back no session, this reports the default true.
        return updated?.toggledTranslations?.get(contentId) ?: true
    }
}
