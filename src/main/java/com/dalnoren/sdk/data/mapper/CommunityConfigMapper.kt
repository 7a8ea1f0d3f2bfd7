package com.dalnoren.sdk.data.mapper

import com.dalnoren.ApiKeyServiceProto
import com.dalnoren.ApiKeyServiceProto.ApiKeyConfig
import com.dalnoren.ApiKeyServiceProto.GamificationConfig
import com.dalnoren.ApiKeyServiceProto.GamificationLevel
import com.dalnoren.contentOptionsOrNull
import com.dalnoren.displayConfigOrNull
import com.dalnoren.gamificationConfigOrNull
import com.dalnoren.poweredByOctopusOrNull
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.ContentOptionsEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.GamificationEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.PoweredByOctopusEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.ProfileFieldsLockEntity
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.ProfileFieldLockState
import com.dalnoren.sdk.domain.model.ProfileFieldsLock

/**
 * Holds no state, so one instance can be shared and its extensions called in any order.
 */
class CommunityConfigMapper {
    /**
     * Gamification stays null when the entity has none, but missing branding becomes
     * PoweredByOctopus.Default, so the domain branding is never null.
     */
    fun CommunityConfigEntity.toDomain(): CommunityConfig =
        CommunityConfig(
            forceLoginOnStrongActions = forceLoginOnStrongActions,
            gamification = gamification?.toDomain(),
            displayAccountAge = displayAccountAge,
            poweredByOctopus = poweredByOctopus?.toDomain() ?: CommunityConfig.PoweredByOctopus.Default,
            profileFieldsLock = profileFieldsLock.toDomain(),
            contentOptions = contentOptions.toDomain(),
            exposeClientUserId = exposeClientUserId,
            termsAcceptanceMode = termsAcceptanceMode,
            showCommentsOnOtherProfiles = showCommentsOnOtherProfiles,
        )

    /**
     * Copies the three lock states unchanged, because the proto-to-entity step has already
     * resolved them.
     */
    fun CommunityConfigEntity.ProfileFieldsLockEntity.toDomain():
        ProfileFieldsLock =
        ProfileFieldsLock(
            nickname = nickname,
            avatar = avatar,
            bio = bio,
        )

    /**
     * Regroups the flat boolean columns into per-content-type options. Only posts carry a polls
     * flag, so comment and reply options hold just the pictures flag.
     */
    fun CommunityConfigEntity.ContentOptionsEntity.toDomain():
        CommunityConfig.ContentOptions =
        CommunityConfig.ContentOptions(
            post =
                CommunityConfig.ContentOptions.PostOptions(
                    enablePictures = postEnablePictures,
                    enablePolls = postEnablePolls,
                ),
            comment =
                CommunityConfig.ContentOptions.CommentOptions(
                    enablePictures = commentEnablePictures,
                ),
            reply =
                CommunityConfig.ContentOptions.ReplyOptions(
                    enablePictures = replyEnablePictures,
                ),
        )

    /**
     * The when is exhaustive over Type, so adding a Type value makes this code fail to compile
     * until the new value is mapped.
     */
    fun CommunityConfigEntity.PoweredByOctopusEntity.toDomain():
        CommunityConfig.PoweredByOctopus =
        when (type) {
            // A CUSTOM entity with null URLs still yields Custom, with empty strings in place of
            // the missing logos.
            CommunityConfigEntity.PoweredByOctopusEntity.Type.CUSTOM ->
                CommunityConfig.PoweredByOctopus.Custom(lightLogoUrl ?: "", darkLogoUrl ?: "")
            CommunityConfigEntity.PoweredByOctopusEntity.Type.HIDDEN ->
                CommunityConfig.PoweredByOctopus.Hidden
            CommunityConfigEntity.PoweredByOctopusEntity.Type.DEFAULT ->
                CommunityConfig.PoweredByOctopus.Default
        }

    /**
     * Builds the domain gamification with levels keyed by their index, for lookup by index rather
     * than by position in the list.
     */
    fun CommunityConfigEntity.GamificationEntity.toDomain(): CommunityConfig.Gamification {
        // associateBy keeps the last element for a repeated key. Two levels both with index 2
        // leave only the second in the map.
        val levelsDomain =
            levels
                .map { it.toDomain() }
                .associateBy { it.index }
        val pointsName =
            CommunityConfig.Gamification.Points.Name(
                public = pointsName,
                shortenedSingular = shortenPointSingular,
                shortenedPlural = shortenPointPlural,
            )
        return CommunityConfig.Gamification(
            levels = levelsDomain,
            pointsName = pointsName,
            pointsFromActions = actionsPoints,
        )
    }

    /**
     * Colors are all-or-nothing here: a null colors entity gives a level with no colors, and
     * otherwise both the light and dark pairs are copied.
     */
    fun CommunityConfigEntity.GamificationEntity.LevelEntity.toDomain(): CommunityConfig.Gamification.Level {
        val levelColors =
            colors?.let {
                CommunityConfig.Gamification.Level.LevelColors(
                    light =
                        CommunityConfig.Gamification.Level.LevelColors.LevelColor(
                            background = it.light.background,
                            text = it.light.text,
                        ),
                    dark =
                        CommunityConfig.Gamification.Level.LevelColors.LevelColor(
                            background = it.dark.background,
                            text = it.dark.text,
                        ),
                )
            }

        return CommunityConfig.Gamification.Level(
            index = index,
            name = name,
            nextLevelPoints = nextLevelPoints,
            colors = levelColors,
        )
    }

    fun ApiKeyConfig.toEntity(): CommunityConfigEntity =
        CommunityConfigEntity(
            forceLoginOnStrongActions = clientLoginMandatory,
            gamification = gamificationConfigOrNull?.toEntity(),
            displayAccountAge = displayAccountAge,
            exposeClientUserId = exposeClientUserId,
            termsAcceptanceMode = termsAcceptanceMode.toDomain(),
            showCommentsOnOtherProfiles = showCommentsOnOtherProfiles,
            poweredByOctopus = displayConfigOrNull?.poweredByOctopusOrNull?.toEntity(),
            profileFieldsLock = if (hasProfileFieldsLock()) profileFieldsLock.toEntity() else ProfileFieldsLockEntity(),
            contentOptions = contentOptionsOrNull.toEntity(),
        )

    /**
     * Only the two explicit checkbox modes are recognised. Unspecified or unknown values,
     * including ones added to the proto later, fall back to IMPLICIT.
     */
    private fun ApiKeyServiceProto.TermsAcceptanceMode.toDomain(): CommunityConfig.TermsAcceptanceMode =
        when (this) {
            ApiKeyServiceProto.TermsAcceptanceMode.TERMS_ACCEPTANCE_MODE_EXPLICIT_MULTI_CHECKBOX ->
                CommunityConfig.TermsAcceptanceMode.EXPLICIT_MULTI_CHECKBOX
            ApiKeyServiceProto.TermsAcceptanceMode.TERMS_ACCEPTANCE_MODE_EXPLICIT_SINGLE_CHECKBOX ->
                CommunityConfig.TermsAcceptanceMode.EXPLICIT_SINGLE_CHECKBOX
            else -> CommunityConfig.TermsAcceptanceMode.IMPLICIT
        }

    /**
     * Nickname and avatar use FieldLock while bio uses BioFieldLock, so the private toLockState
     * overload is chosen by the field's type.
     */
    fun ApiKeyServiceProto.ProfileFieldsLock.toEntity(): ProfileFieldsLockEntity =
        ProfileFieldsLockEntity(
            nickname = nickname.toLockState(),
            avatar = avatar.toLockState(),
            bio = bio.toLockState(),
        )

    /**
     * Only READ_ONLY locks a field. Every other value, including unset, leaves it editable.
     */
    private fun ApiKeyServiceProto.FieldLock.toLockState(): ProfileFieldLockState =
        when (this) {
            ApiKeyServiceProto.FieldLock.FIELD_LOCK_READ_ONLY -> ProfileFieldLockState.READ_ONLY
            else -> ProfileFieldLockState.EDITABLE
        }

    /**
     * Bio has a third outcome: HIDDEN maps to DISABLED, which the other fields cannot reach.
     */
    private fun ApiKeyServiceProto.BioFieldLock.toLockState(): ProfileFieldLockState =
        when (this) {
            ApiKeyServiceProto.BioFieldLock.BIO_FIELD_LOCK_READ_ONLY -> ProfileFieldLockState.READ_ONLY
            ApiKeyServiceProto.BioFieldLock.BIO_FIELD_LOCK_HIDDEN -> ProfileFieldLockState.DISABLED
            else -> ProfileFieldLockState.EDITABLE
        }

    fun ApiKeyServiceProto.ContentOptions?.toEntity(): ContentOptionsEntity {
        // With no content options at all, the entity's own constructor defaults apply.
        if (this == null) return ContentOptionsEntity()
        // Each flag is taken from the proto only when both the sub-message and its field are
        // present, and is true otherwise. For example, a post with enablePolls=false and no
        // enablePictures gives postEnablePictures=true and postEnablePolls=false.
        return ContentOptionsEntity(
            postEnablePictures = if (hasPost() && post.hasEnablePictures()) post.enablePictures else true,
            postEnablePolls = if (hasPost() && post.hasEnablePolls()) post.enablePolls else true,
            commentEnablePictures = if (hasComment() && comment.hasEnablePictures()) comment.enablePictures else true,
            replyEnablePictures = if (hasReply() && reply.hasEnablePictures()) reply.enablePictures else true,
        )
    }

    /**
     * Switches on the logo oneof. CUSTOM copies both URLs from the custom message, and an unset or
     * unrecognised case maps to DEFAULT.
     */
    fun ApiKeyServiceProto.PoweredByOctopus.toEntity(): PoweredByOctopusEntity =
        when (logoCase) {
            ApiKeyServiceProto.PoweredByOctopus.LogoCase.CUSTOM ->
                PoweredByOctopusEntity(
                    type = PoweredByOctopusEntity.Type.CUSTOM,
                    lightLogoUrl = custom.lightLogoUrl,
                    darkLogoUrl = custom.darkLogoUrl,
                )
            ApiKeyServiceProto.PoweredByOctopus.LogoCase.HIDDEN ->
                PoweredByOctopusEntity(type = PoweredByOctopusEntity.Type.HIDDEN)
            else ->
                PoweredByOctopusEntity(type = PoweredByOctopusEntity.Type.DEFAULT)
        }

    fun GamificationConfig.toEntity(): GamificationEntity {
        val levels = gamificationLevelsList.map { it.toEntity() }
        // The map always holds all eight actions, and an absent points field counts as 0. A config
        // with only reactPts=5 therefore maps REACTION to 5 and the other seven actions to 0.
        val actionsPoints =
            mapOf(
                Gamification.Action.REACTION to if (hasReactPts()) reactPts else 0,
                Gamification.Action.VOTE to if (hasVotePts()) votePts else 0,
                Gamification.Action.COMMENT to if (hasCommentPts()) commentPts else 0,
                Gamification.Action.REPLY to if (hasReplyPts()) replyPts else 0,
                Gamification.Action.POST to
                    if (hasPostPts()) {
                        postPts
                    } else {
                        0
                    },
                Gamification.Action.POST_COMMENTED to
                    if (hasCommentOnYourPostPts()) {
                        commentOnYourPostPts
                    } else {
                        0
                    },
                Gamification.Action.DAILY_SESSION to
                    if (hasLoginPts()) {
                        loginPts
                    } else {
                        0
                    },
                Gamification.Action.PROFILE_COMPLETED to
                    if (hasCompleteProfilePts()) {
                        completeProfilePts
                    } else {
                        0
                    },
            )
        return GamificationEntity(
            pointsName = pointsName,
            shortenPointSingular = shortenPointSingular,
            shortenPointPlural = shortenPointPlural,
            actionsPoints = actionsPoints,
            levels = levels,
        )
    }

    /**
     * Maps the proto field level to index. Colors are attached only when a light badge color is
     * set.
     */
    fun GamificationLevel.toEntity(): GamificationEntity.LevelEntity {
        // An absent nextLevelAt becomes null rather than 0, so a level without a threshold, such
        // as a top level, can be told apart from one needing zero points.
        val nextLevelPoints = if (hasNextLevelAt()) nextLevelAt else null
        val levelColors =
            if (!hasBadgeLightColorHex()) {
                null
            } else {
                val light =
                    GamificationEntity.LevelEntity.LevelColorsEntity.LevelColorEntity(
                        background = badgeLightColorHex,
                        text = badgeTextLightColorHex,
                    )
                // Dark colors fall back to the light ones when not set
                val dark =
                    GamificationEntity.LevelEntity.LevelColorsEntity.LevelColorEntity(
                        background = if (hasBadgeDarkColorHex()) badgeDarkColorHex else badgeLightColorHex,
                        text = if (hasBadgeTextDarkColorHex()) badgeTextDarkColorHex else badgeTextLightColorHex,
                    )
                GamificationEntity.LevelEntity.LevelColorsEntity(
                    light = light,
                    dark = dark,
                )
            }
        return GamificationEntity.LevelEntity(
            index = level,
            name = name,
            nextLevelPoints = nextLevelPoints,
            colors = levelColors,
        )
    }
}
