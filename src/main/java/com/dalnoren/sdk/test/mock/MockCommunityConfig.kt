/*
 * One fixed community config for tests and previews. It forces no login, accepts the terms
 * implicitly and leaves every profile field editable. It shows account age and other users'
 * comments, and keeps the client user id hidden.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.ProfileFieldsLock

/**
 * Each Gamification.Action entry is worth 10 points. associateBy keys the three levels by their
 * index, 1 to 3.
 */
object MockCommunityConfig {

    /**
     * Three levels, the last one with no next level; every action earns points.
     */
    val default = CommunityConfig(
        forceLoginOnStrongActions = false,
        gamification = CommunityConfig.Gamification(
            levels = listOf(
                CommunityConfig.Gamification.Level(1, "Newcomer", 50, null),
                CommunityConfig.Gamification.Level(2, "Regular", 200, null),
                CommunityConfig.Gamification.Level(3, "Expert", null, null),
            ).associateBy { it.index },
            pointsName = CommunityConfig.Gamification.Points.Name("Points", "pt", "pts"),
            pointsFromActions = Gamification.Action.entries.associateWith { 10 },
        ),
        displayAccountAge = true,
        poweredByOctopus = CommunityConfig.PoweredByOctopus.Default,
        profileFieldsLock = ProfileFieldsLock.AllEditable,
        contentOptions = CommunityConfig.ContentOptions(),
        exposeClientUserId = false,
        termsAcceptanceMode = CommunityConfig.TermsAcceptanceMode.IMPLICIT,
        showCommentsOnOtherProfiles = true,
    )
}
