package com.dalnoren.sdk.domain.model

/**
 * Public community - live data snapshot
 *
 * @property userId Octopus user ID
 * @property messageCount Unread announcement count.
 * @property gamification Gamification - level information, if enabled in the back-office
 */

data class DalnoRenData(
    val userId: String,
    val messageCount: Int?,
    val gamification: OctopusGamification?
)
