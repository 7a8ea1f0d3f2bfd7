package com.dalnoren.sdk.domain.model

/**
 * Moderated content is shown as its moderation reasons instead of its text and media.
 */
sealed interface Status {
    data object Unknown : Status
    data object Published : Status
    data class Moderated(val reasons: List<Moderation.Reason>) : Status
}
