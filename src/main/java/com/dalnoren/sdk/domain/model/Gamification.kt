package com.dalnoren.sdk.domain.model

object Gamification {

    /**
     * What earns points.
     */
    enum class Action {
        POST,
        COMMENT,
        REPLY,
        REACTION,
        VOTE,
        POST_COMMENTED,
        DAILY_SESSION,
        PROFILE_COMPLETED,
    }

    /**
     * Announces the points an action has just earned.
     */
    data class Toast(
        val action: Action,
        val points: Points,
    )

    /**
     * shortText is how the points are written, with the community's short name for them.
     */
    data class Points(
        val value: Int,
        val shortText: String,
    )
}
