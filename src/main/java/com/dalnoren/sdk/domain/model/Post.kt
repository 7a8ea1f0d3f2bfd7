package com.dalnoren.sdk.domain.model

import java.util.Date
import java.util.UUID

/**
 * A post published in a group. Its parentId is the id of that group.
 */
data class Post(
    override val id: String,
    override val parentId: String,
    override val author: Author?,
    override val creationDate: Date,
    override val status: Status,
    override val text: TranslatableText,
    val group: OctopusGroup,
    val medias: Medias? = null,
    val poll: Poll? = null,
    val currentUserVote: Poll.Answer? = null,
    val clientObject: ClientObject? = null,
    val customAction: CustomAction? = null,
    override val reactions: List<OctopusItem.ReactionCount> = emptyList(),
    override val userReaction: OctopusItem.Reaction? = null,
    val commentCount: Int = 0,
    val viewCount: Int = 0,
    val commentsFeeds: OctopusItem.Feeds = OctopusItem.Feeds(),
    override val canAccess: Boolean = true,
    override val canCreateChildren: Boolean = true,
) : OctopusItem {

    /**
     * Only the first image is shown. Stored rather than computed, so callers can smart-cast it.
     */
    override val image: Media.Image? = medias?.images?.firstOrNull()
    val video: Media.Video? = medias?.video

    /**
     * Length of the original text, whatever translation is displayed.
     */
    val textLength: Int get() = text.original.text.length

    /**
     * The object of the host app that the post is about, with the texts its card shows.
     */
    data class ClientObject(
        val id: String,
        val catchPhrase: TranslatableText? = null,
        val ctaText: TranslatableText? = null,
    )

    /**
     * A button opening targetUrl; without a URL no button is shown.
     */
    data class CustomAction(
        val ctaText: TranslatableText,
        val targetUrl: String?,
    )

    data class Poll(
        val answers: List<Answer>,
    ) {
        val voteCount: Int get() = answers.sumOf { it.voteCount }

        /**
         * Rounded down, so the percentages of a poll may add up to less than 100. A poll without
         * votes gives 0 for every answer.
         */
        fun getVotePercentage(answer: Answer): Int =
            if (voteCount == 0) 0 else answer.voteCount * 100 / voteCount

        data class Answer(
            val id: String,
            val text: TranslatableText,
            val voteCount: Int = 0,
        )
    }

    /**
     * A post being written. A poll draft starts with an empty poll.
     */
    data class Draft(
        val type: Type,
        override val text: String = "",
        override val media: Media.Image? = null,
        val poll: Poll? = if (type == Type.POLL) Poll() else null,
        val group: OctopusGroup? = null,
        val customAction: CustomAction? = null,
    ) : OctopusItem.Draft {

        enum class Type {
            TEXT,
            POLL,
        }

        data class CustomAction(
            val label: String,
            val targetUrl: String,
        )

        /**
         * Starts with the two answers a poll needs at least.
         */
        data class Poll(
            val answers: List<Answer> = listOf(Answer(), Answer()),
        ) {
            /**
             * Each answer gets its own id, so two answers with the same text stay distinct keys.
             */
            data class Answer(
                val text: String = "",
                val id: String = UUID.randomUUID().toString(),
            ) {
                companion object {
                    val TEXT_LENGTH_RANGE = 1..70
                }
            }

            companion object {
                /**
                 * The question of a poll may be shorter than a post text.
                 */
                val TEXT_LENGTH_RANGE = 1..3000
            }
        }

        companion object {
            val TEXT_LENGTH_RANGE = 10..3000
        }
    }
}

/**
 * Backward compatible alias for accessing Post's Group.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Use group", replaceWith = ReplaceWith("group"))
val Post.topic: OctopusGroup
    get() = this.group

/**
 * Backward compatible alias for accessing Draft's Group.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Use group", replaceWith = ReplaceWith("group"))
val Post.Draft.topic: OctopusGroup?
    get() = this.group

/**
 * Backward compatible alias for accessing ClientPost's groupId.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Use groupId", replaceWith = ReplaceWith("groupId"))
val ClientPost.topicId: String?
    get() = this.groupId
