package com.dalnoren.sdk.domain.model

/**
 * The level index is required; score may be omitted and then stays null.
 */
data class OctopusGamification(
    val levelIndex: Int,
    val score: Int? = null
)
