package com.dalnoren.sdk.domain.model

import com.dalnoren.sdk.domain.network.ServerError
import java.util.Date

/**
 * A piece of content users can react to: a post, a comment or a reply.
 */
sealed interface OctopusItem {
    val id: String
    val parentId: String
    val author: Author?
    val creationDate: Date
    val status: Status
    val text: TranslatableText
    val image: Media.Image?
    val reactions: List<ReactionCount>
    val userReaction: Reaction?
    val canAccess: Boolean
    val canCreateChildren: Boolean

    /**
     * Only its author may delete an item; without a current user nothing can be deleted.
     */
    fun canBeDeleted(currentUserProfile: CurrentUserProfile?): Boolean =
        currentUserProfile != null && author?.userId == currentUserProfile.userId

    /**
     * Anyone but the author may report an item; an item with no known author can be reported.
     */
    fun canBeReported(currentUserProfile: CurrentUserProfile?): Boolean =
        currentUserProfile != null && author?.userId != currentUserProfile.userId

    data class Feeds(
        val descendingId: String? = null,
        val ascendingId: String? = null,
    )

    /**
     * id is the server id of the reaction object, unknown until the server has stored it.
     */
    data class Reaction(
        val kind: Kind,
        val id: String? = null,
    ) {
        /**
         * A reaction is stored as its emoji; an emoji this SDK does not know becomes Unknown.
         */
        sealed class Kind(val unicode: String) {
            data object Heart : Kind("\u2764\uFE0F")
            data object Joy : Kind("\uD83D\uDE02")
            data object MouthOpen : Kind("\uD83D\uDE2E")
            data object Clap : Kind("\uD83D\uDC4F")
            data object Cry : Kind("\uD83D\uDE22")
            data object Rage : Kind("\uD83D\uDE21")
            data class Unknown(val raw: String) : Kind(raw)

            companion object {
                /**
                 * The kinds users can pick, in display order. Lazy, because the objects are
                 * subclasses: built eagerly, the list would be filled while Kind is still being
                 * initialised and would hold nulls.
                 */
                val ALL: List<Kind> by lazy { listOf(Heart, Joy, MouthOpen, Clap, Cry, Rage) }
            }
        }
    }

    data class ReactionCount(
        val reactionKind: Reaction.Kind,
        val count: Int,
    )

    /**
     * Content being written, before it is sent.
     */
    interface Draft {
        val text: String
        val media: Media.Image?

        /**
         * Blank text alone is not enough to send.
         */
        val hasContent: Boolean
            get() = text.isNotBlank() || media != null
    }

    enum class ContentKind {
        POST,
        COMMENT,
        REPLY,
    }

    /**
     * The author has published too much in too little time.
     */
    interface RateLimitExceedError : ServerError
}
