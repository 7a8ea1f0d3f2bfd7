package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.ProfileFieldsLock
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface CommunityConfigRepository {
    /**
     * Null until a config has been fetched once.
     */
    val communityConfigFlow: Flow<CommunityConfig?>

    suspend fun getCommunityConfig(): CommunityConfig?

    suspend fun fetchCommunityConfig(): OctopusResult<CommunityConfig, OctopusResult.Failure.Connection>

    /**
     * The debug overrides replace one field of every config returned; null removes the override.
     */
    fun debugOverrideProfileFieldsLock(lock: ProfileFieldsLock?)

    fun debugOverrideContentOptions(options: CommunityConfig.ContentOptions?)

    fun debugOverrideExposeClientUserId(enabled: Boolean?)

    fun debugOverrideTermsAcceptanceMode(mode: CommunityConfig.TermsAcceptanceMode?)

    /**
     * The toast for the points an action earns, or null when the community has no gamification
     * or the action earns nothing. The points are written with the short singular name for one
     * point and the short plural otherwise, e.g. "+10 pts".
     */
    suspend fun getGamificationToast(action: Gamification.Action): Gamification.Toast? {
        val gamification = getCommunityConfig()?.gamification ?: return null
        val points = gamification.pointsFromActions[action]?.takeIf { it > 0 } ?: return null
        val pointsName = if (points == 1) {
            gamification.pointsName.shortenedSingular
        } else {
            gamification.pointsName.shortenedPlural
        }
        return Gamification.Toast(action, Gamification.Points(points, "+$points $pointsName"))
    }
}
