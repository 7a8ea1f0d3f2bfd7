/*
 * Checks the call order of OverrideDefaultLocaleUseCase by having the language fake write into the
 * config fake's calls list, so a single list records both repositories in the order they were
 * reached.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.repository.LanguageRepository
import java.util.Locale
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class OverrideDefaultLocaleUseCaseTest {
    @Test
    fun `the locale is stored before the community config is fetched again in it`() = runTest {
        val config = FakeCommunityConfigRepository()
        val language = object : LanguageRepository {
            // Fails the test if the use case reads the identifier.
            override suspend fun getLocaleIdentifier() = error("not read")
            override suspend fun overrideDefaultLocale(locale: Locale) {
                config.calls += "override $locale"
            }
        }

        OverrideDefaultLocaleUseCase(language, config)(Locale.FRANCE)

        // Locale.FRANCE prints as fr_FR.
        assertEquals(listOf("override fr_FR", "fetchCommunityConfig"), config.calls)
    }
}
