/*
 * Round-trips the single CommunityConfigEntity through CommunityConfigDao. The table starts empty,
 * then a config with every nested group set is written and read back equal. A second upsert with
 * the nullable groups cleared then replaces it and is read through the flow. Equality of each
 * read-back checks every column and converter.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.GamificationEntity.LevelEntity
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.ProfileFieldLockState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CommunityConfigDaoTest {
    private val db = inMemoryDatabase()
    private val dao = db.communityConfigDao()

    @After
    fun close() = db.close()

    @Test
    fun `the single config row is stored, replaced and observed`() = runBlocking {
        // Only the first level gets colour pairs and the second gets null, so both the filled and
        // the null case of that column are stored.
        val colors = LevelEntity.LevelColorsEntity(
            LevelEntity.LevelColorsEntity.LevelColorEntity("#000000", "#FFFFFF"),
            LevelEntity.LevelColorsEntity.LevelColorEntity("#FFFFFF", "#000000"),
        )
        // Every optional group is filled, so the first read-back compares all nested data.
        val full = CommunityConfigEntity(
            forceLoginOnStrongActions = true,
            gamification = CommunityConfigEntity.GamificationEntity(
                "points", "pt", "pts",
                mapOf(Gamification.Action.POST to 10, Gamification.Action.REACTION to 1),
                listOf(LevelEntity(1, "Rookie", 100, colors), LevelEntity(2, "Pro", null, null)),
            ),
            displayAccountAge = true,
            exposeClientUserId = false,
            termsAcceptanceMode = CommunityConfig.TermsAcceptanceMode.EXPLICIT_SINGLE_CHECKBOX,
            showCommentsOnOtherProfiles = true,
            poweredByOctopus = CommunityConfigEntity.PoweredByOctopusEntity(
                CommunityConfigEntity.PoweredByOctopusEntity.Type.CUSTOM, "https://light", null,
            ),
            profileFieldsLock = CommunityConfigEntity.ProfileFieldsLockEntity(bio = ProfileFieldLockState.DISABLED),
            contentOptions = CommunityConfigEntity.ContentOptionsEntity(postEnablePolls = false),
        )
        // Before any upsert there is no row, and the getter returns null.
        assertNull(dao.getCommunityConfig())

        dao.upsertCommunityConfig(full)
        assertEquals(full, dao.getCommunityConfig())

        // Clearing gamification and poweredByOctopus shows that the second upsert replaces the row
        // rather than keeping the old values.
        val bare = full.copy(gamification = null, poweredByOctopus = null)
        dao.upsertCommunityConfig(bare)
        // The flow's first value is the row as it stands now.
        assertEquals(bare, dao.getCommunityConfigFlow().first())
    }
}
