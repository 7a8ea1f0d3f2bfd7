/*
 * Holds everything one comment or reply needs on screen: who wrote it, when, its content,
 * reactions, reply count and what the current user may do.
 */
package com.dalnoren.sdk.ui.responses

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.OctopusItem
import java.util.Date

/**
 * replyCount is 0 for replies, as the mapper sets it.
 */
data class ResponseUiModel(
    val id: String,
    val kind: ResponseKind,
    val author: Author?,
    val creationDate: Date,
    val content: ResponseContent,
    val reactions: List<OctopusItem.ReactionCount>,
    val userReaction: OctopusItem.Reaction?,
    val replyCount: Int,
    val canBeDeleted: Boolean,
    val canBeReported: Boolean,
    val canCreateChildren: Boolean,
    val hasTranslation: Boolean,
)
