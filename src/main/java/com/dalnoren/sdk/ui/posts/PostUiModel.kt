/*
 * Holds what the UI needs to show one post: author, group, tags, content, reaction counts, the
 * user's own reaction, comment and view counts, and flags for deleting, reporting, creating
 * children and translation.
 */
package com.dalnoren.sdk.ui.posts

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.OctopusItem
import java.util.Date

data class PostUiModel(
    val id: String,
    val author: Author?,
    val creationDate: Date,
    val group: OctopusGroup?,
    val tags: Set<PostTag>,
    val content: PostContent,
    val reactions: List<OctopusItem.ReactionCount>,
    val userReaction: OctopusItem.Reaction?,
    val commentCount: Int,
    val viewCount: Int,
    val canBeDeleted: Boolean,
    val canBeReported: Boolean,
    val canCreateChildren: Boolean,
    val hasTranslation: Boolean
)
