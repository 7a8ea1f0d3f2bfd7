package com.dalnoren.sdk.domain.model

/**
 * Level is required; score may be omitted and then stays null.
 */
data class OctopusGamification(
    val level: Int,
    val score: Int? = null
)
