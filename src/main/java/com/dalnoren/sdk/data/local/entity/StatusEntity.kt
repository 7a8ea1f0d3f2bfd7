package com.dalnoren.sdk.data.local.entity

/**
 * Reasons are only filled for a moderated object.
 */
data class StatusEntity(
    val value: Value,
    val reasons: List<ModerationEntity.ReasonEntity>,
) {
    enum class Value { UNKNOWN, PUBLISHED, MODERATED }
}
