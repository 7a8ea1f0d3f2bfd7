package com.dalnoren.sdk.data.local.entity

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.ProfileFieldLockState
import kotlinx.serialization.Serializable

/**
 * The community holds one config, so every config is stored under the same id and an upsert
 * replaces the previous one.
 */
data class CommunityConfigEntity(
    val id: Int = 1,
    val forceLoginOnStrongActions: Boolean,
    val gamification: GamificationEntity?,
    val displayAccountAge: Boolean,
    val exposeClientUserId: Boolean,
    val termsAcceptanceMode: CommunityConfig.TermsAcceptanceMode,
    val showCommentsOnOtherProfiles: Boolean,
    val poweredByOctopus: PoweredByOctopusEntity?,
    val profileFieldsLock: ProfileFieldsLockEntity,
    val contentOptions: ContentOptionsEntity,
) {
    data class GamificationEntity(
        val pointsName: String,
        val shortenPointSingular: String,
        val shortenPointPlural: String,
        val actionsPoints: Map<Gamification.Action, Int>,
        val levels: List<LevelEntity>,
    ) {
        /**
         * Levels are stored as a JSON list in one column. nextLevelPoints is null for the last
         * level.
         */
        @Serializable
        data class LevelEntity(
            val index: Int,
            val name: String,
            val nextLevelPoints: Int?,
            val colors: LevelColorsEntity?,
        ) {
            @Serializable
            data class LevelColorsEntity(
                val light: LevelColorEntity,
                val dark: LevelColorEntity,
            ) {
                @Serializable
                data class LevelColorEntity(
                    val background: String,
                    val text: String,
                )
            }
        }
    }

    /**
     * The logo URLs are only set for a CUSTOM type.
     */
    data class PoweredByOctopusEntity(
        val type: Type,
        val lightLogoUrl: String? = null,
        val darkLogoUrl: String? = null,
    ) {
        enum class Type { DEFAULT, CUSTOM, HIDDEN }
    }

    /**
     * With no lock sent by the server, every field stays editable.
     */
    data class ProfileFieldsLockEntity(
        val nickname: ProfileFieldLockState = ProfileFieldLockState.EDITABLE,
        val avatar: ProfileFieldLockState = ProfileFieldLockState.EDITABLE,
        val bio: ProfileFieldLockState = ProfileFieldLockState.EDITABLE,
    )

    /**
     * With no options sent by the server, pictures and polls are allowed everywhere.
     */
    data class ContentOptionsEntity(
        val postEnablePictures: Boolean = true,
        val postEnablePolls: Boolean = true,
        val commentEnablePictures: Boolean = true,
        val replyEnablePictures: Boolean = true,
    )
}
