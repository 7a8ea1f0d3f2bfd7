package com.dalnoren.sdk.domain.model

/**
 * A sign-in link sent by email and not yet confirmed.
 */
data class MagicLinkRequest(
    val id: String,
    val email: String,
)
