package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * A magic link sent and not yet confirmed, kept so the confirmation can resume after a restart.
 */
@Serializable
data class MagicLinkRequestData(
    val id: String,
    val email: String,
)
