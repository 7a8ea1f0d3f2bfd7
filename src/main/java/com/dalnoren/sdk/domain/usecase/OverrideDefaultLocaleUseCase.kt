/*
 * Replaces the default locale in the language repository, then fetches the community config again.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.LanguageRepository
import java.util.Locale

class OverrideDefaultLocaleUseCase(
    private val languageRepository: LanguageRepository,
    private val communityConfigRepository: CommunityConfigRepository
) {

    suspend operator fun invoke(locale: Locale) {
        languageRepository.overrideDefaultLocale(locale)
        // Runs only after the override call has returned, so any locale-dependent config is
        // requested with the new locale.
        communityConfigRepository.fetchCommunityConfig()
    }
}
