package com.dalnoren.sdk.domain.model

/**
 * Settings the community's back office chooses for this API key.
 */
data class CommunityConfig(
    val forceLoginOnStrongActions: Boolean,
    val gamification: Gamification?,
    val displayAccountAge: Boolean,
    val poweredByOctopus: PoweredByOctopus,
    val profileFieldsLock: ProfileFieldsLock,
    val contentOptions: ContentOptions,
    val exposeClientUserId: Boolean,
    val termsAcceptanceMode: TermsAcceptanceMode,
    val showCommentsOnOtherProfiles: Boolean,
) {
    sealed interface PoweredByOctopus {
        data object Default : PoweredByOctopus
        data object Hidden : PoweredByOctopus
        data class Custom(val lightLogoUrl: String, val darkLogoUrl: String) : PoweredByOctopus
    }

    /**
     * In the explicit modes the user must tick a box before a first contribution.
     */
    enum class TermsAcceptanceMode {
        IMPLICIT,
        EXPLICIT_SINGLE_CHECKBOX,
        EXPLICIT_MULTI_CHECKBOX;

        val isExplicit: Boolean get() = this != IMPLICIT
    }

    data class ContentOptions(
        val post: PostOptions = PostOptions(),
        val comment: CommentOptions = CommentOptions(),
        val reply: ReplyOptions = ReplyOptions(),
    ) {
        data class PostOptions(val enablePictures: Boolean = true, val enablePolls: Boolean = true)
        data class CommentOptions(val enablePictures: Boolean = true)
        data class ReplyOptions(val enablePictures: Boolean = true)
    }

    /**
     * levels are keyed by their index; pointsFromActions gives what each action earns.
     */
    data class Gamification(
        val levels: Map<Int, Level>,
        val pointsName: Points.Name,
        val pointsFromActions: Map<com.dalnoren.sdk.domain.model.Gamification.Action, Int>,
    ) {
        /**
         * Null when the profile has no level or its level is not in this config.
         */
        fun getGamificationLevel(profile: MinimalProfile): Level? =
            profile.gamificationLevelIndex?.let { levels[it] }

        /**
         * nextLevelPoints is null for the last level. Colors are hex strings.
         */
        data class Level(
            val index: Int,
            val name: String,
            val nextLevelPoints: Int?,
            val colors: LevelColors?,
        ) {
            data class LevelColors(val light: LevelColor, val dark: LevelColor) {
                data class LevelColor(val background: String, val text: String)
            }
        }

        object Points {
            /**
             * public is the full name; the short ones are used next to a number.
             */
            data class Name(
                val public: String,
                val shortenedSingular: String,
                val shortenedPlural: String,
            )
        }
    }
}
