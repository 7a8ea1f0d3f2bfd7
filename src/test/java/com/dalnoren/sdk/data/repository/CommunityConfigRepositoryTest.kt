/*
 * Checks that CommunityConfigRepository starts with no config, stores and publishes what it
 * fetches, and reports a refused api key as UserNotAuthenticated with a message.
 */
package com.dalnoren.sdk.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CommunityConfigRepositoryTest {
    @Test
    fun `the fetched config is stored and observed`() = StandInSdk().use { sdk ->
        runBlocking {
            val repository = sdk.get<CommunityConfigRepository>()
            // Before any fetch, the flow's current value is null.
            assertNull(repository.communityConfigFlow.first())

            val config = (repository.fetchCommunityConfig() as OctopusResult.Success).data

            assertTrue(config.displayAccountAge)
            // first { it != null } waits past any null still pending, so the check does not depend
            // on when the stored value reaches the flow.
            assertEquals(config, repository.communityConfigFlow.first { it != null })
            assertEquals(config, repository.getCommunityConfig())
        }
    }

    @Test
    fun `a refused api key fails with UserNotAuthenticated`() = StandInSdk(apiKey = "unknown-key").use { sdk ->
        runBlocking {
            // The expected failure carries the message Unknown api key.
            assertEquals(
                OctopusResult.Failure.UserNotAuthenticated("Unknown api key"),
                sdk.get<CommunityConfigRepository>().fetchCommunityConfig(),
            )
        }
    }
}
