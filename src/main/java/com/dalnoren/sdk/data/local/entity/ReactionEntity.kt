package com.dalnoren.sdk.data.local.entity

/**
 * The current user's own reaction: its emoji and the id of the reaction object.
 */
data class ReactionEntity(
    val unicode: String,
    val id: String,
)
