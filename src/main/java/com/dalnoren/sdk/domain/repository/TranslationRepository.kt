package com.dalnoren.sdk.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Whether each content shows its translation; content is translated until the user toggles it.
 */
interface TranslationRepository {
    /**
     * Only toggled contents are in the map.
     */
    fun getTranslationsFlow(): Flow<Map<String, Boolean>>

    fun getTranslationFlow(contentId: String): Flow<Boolean>

    /**
     * Returns the new state.
     */
    suspend fun toggleTranslation(contentId: String): Boolean

    suspend fun isTranslated(contentId: String): Boolean = getTranslationFlow(contentId).first()
}
