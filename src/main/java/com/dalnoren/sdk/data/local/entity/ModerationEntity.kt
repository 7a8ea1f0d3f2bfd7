package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

object ModerationEntity {

    /**
     * A moderation reason as the server names it, stored as a JSON list in one column. The message
     * is only given for reasons without a fixed code.
     */
    @Serializable
    data class ReasonEntity(
        val code: String,
        val message: String?,
    )
}
