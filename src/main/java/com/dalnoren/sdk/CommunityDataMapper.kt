/*
 * Converts a Profile to DalnoRenData; gamification is null whenever no level index is set.
 */
package com.dalnoren.sdk

import com.dalnoren.sdk.domain.model.DalnoRenData
import com.dalnoren.sdk.domain.model.OctopusGamification
import com.dalnoren.sdk.domain.model.Profile

public fun Profile.toDalnoRenData(): DalnoRenData =
    DalnoRenData(
        userId = userId,
        messageCount = messageCount,
        gamification = gamificationLevelIndex?.let { level ->
            OctopusGamification(levelIndex = level, score = gamificationScore)
        },
    )
