/*
 * Domain models for comments on posts and replies to comments, with their drafts and the creation
 * errors the server can return. Comment and Reply implement OctopusItem with the same core fields.
 * A Comment also counts its replies and holds their feeds, while a Reply may hold its parent
 * Comment. Each CreationError family has text, file, rate-limit and other cases. The rate-limit
 * cases also implement OctopusItem.RateLimitExceedError, so they can be handled together with
 * those of other items.
 */
package com.dalnoren.sdk.domain.model

import com.dalnoren.sdk.domain.network.ServerError
import java.util.Date

/**
 * A comment on a post. Its parentId is the id of that post.
 */
data class Comment(
    override val id: String,
    override val parentId: String,
    override val creationDate: Date,
    val updateDate: Date,
    val localeLanguage: String,
    override val status: Status,
    override val author: Author?,
    override val text: TranslatableText,
    val medias: Medias? = null,
    override val reactions: List<OctopusItem.ReactionCount> = emptyList(),
    override val userReaction: OctopusItem.Reaction? = null,
    val replyCount: Int = 0,
    val repliesFeeds: OctopusItem.Feeds = OctopusItem.Feeds(),
    override val canAccess: Boolean = true,
    override val canCreateChildren: Boolean = true,
) : OctopusItem {

    /**
     * Computed once at construction from the immutable medias. It is the first image, or null when
     * there are no medias or the image list is empty.
     */
    override val image: Media.Image? = medias?.images?.firstOrNull()

    /**
     * A getter, so it is checked on each read rather than stored.
     */
    val hasVideo: Boolean get() = medias?.video != null

    /**
     * A comment draft keeps the whole parent Post, whereas a reply draft keeps only its parent's
     * id.
     */
    data class Draft(
        val parentPost: Post,
        override val text: String = "",
        override val media: Media.Image? = null,
    ) : OctopusItem.Draft

    sealed interface CreationError : ServerError {
        data class TextError(override val errorMessage: String) : CreationError

        sealed interface FileError : CreationError {
            data class BadFileFormat(override val errorMessage: String) : FileError
            data class UploadIssue(override val errorMessage: String) : FileError
        }

        data class PublicationRateLimitExceeded(override val errorMessage: String) :
            CreationError, OctopusItem.RateLimitExceedError

        data class OtherError(override val errorMessage: String) : CreationError
    }

    /**
     * A reply to a comment. Its parentId is the id of that comment, which comment holds when it
     * is known.
     */
    data class Reply(
        override val id: String,
        override val parentId: String,
        override val creationDate: Date,
        val updateDate: Date,
        val localeLanguage: String,
        override val status: Status,
        override val author: Author?,
        override val text: TranslatableText,
        val medias: Medias? = null,
        override val reactions: List<OctopusItem.ReactionCount> = emptyList(),
        override val userReaction: OctopusItem.Reaction? = null,
        val comment: Comment? = null,
        override val canAccess: Boolean = true,
        override val canCreateChildren: Boolean = true,
    ) : OctopusItem {

        /**
         * Same rule as Comment.image: the first image or null, computed once.
         */
        override val image: Media.Image? = medias?.images?.firstOrNull()

        data class Draft(
            val parentId: String,
            override val text: String = "",
            override val media: Media.Image? = null,
        ) : OctopusItem.Draft

        /**
         * Distinct from Comment.CreationError, so a when over reply errors cannot match comment
         * errors even where the cases share names.
         */
        sealed interface CreationError : ServerError {
            data class TextError(override val errorMessage: String) : CreationError

            sealed interface FileError : CreationError {
                data class BadFileFormat(override val errorMessage: String) : FileError
                data class UploadIssue(override val errorMessage: String) : FileError
            }

            data class PublicationRateLimitExceeded(override val errorMessage: String) :
                CreationError, OctopusItem.RateLimitExceedError

            data class OtherError(override val errorMessage: String) : CreationError
        }
    }
}
