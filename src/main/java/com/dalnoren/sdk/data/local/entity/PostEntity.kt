package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

/**
 * The counters, userReaction, userVoteId, canAccess and canCreateChildren fields match
 * CountersUpdate field for field. A field added to that group belongs in both.
 */
data class PostEntity(
    override val id: String,
    override val parentId: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val localeLanguage: String,
    override val status: StatusEntity,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val poll: PollEntity?,
    val commentsFeeds: FeedsEntity,
    val counters: CountersEntity = CountersEntity(),
    val userReaction: ReactionEntity? = null,
    val userVoteId: String? = null,
    val clientObject: ClientObjectEntity?,
    val customAction: CustomActionEntity?,
    /**
     * Whether the current user can access this post. Defaults to `true`.
     */
    val canAccess: Boolean = true,
    /**
     * Whether the current user can create children (comments/replies) under this post. Defaults to `true`.
     */
    val canCreateChildren: Boolean = true,
): OctopusEntity {
    data class ClientObjectEntity(
        val id: String,
        val catchPhrase: TranslatableTextEntity? = null,
        val ctaText: TranslatableTextEntity? = null
    )

    /**
     * Defaults mean no views, comments or reactions. A null pollResults is distinct from an empty
     * list.
     */
    data class CountersEntity(
        val viewCount: Int = 0,
        val commentCount: Int = 0,
        val reactions: List<ReactionCountEntity> = listOf(),
        val pollResults: List<PollEntity.ResultEntity>? = null
    )

    /**
     * A refresh of a post's live counters and of the current user's reaction, vote and rights on it.
     */
    data class CountersUpdate(
        val id: String,
        val counters: CountersEntity,
        val userReaction: ReactionEntity?,
        val userVoteId: String?,
        val canAccess: Boolean,
        val canCreateChildren: Boolean,
    )

    /**
     * ctaText is required, but targetUrl may be null.
     */
    data class CustomActionEntity(
        val ctaText: TranslatableTextEntity,
        val targetUrl: String?,
    )

    data class PollEntity(
        val answers: List<AnswerEntity>,
    ) {
        @Serializable
        data class AnswerEntity(
            val id: String,
            val text: TranslatableTextEntity,
        )

        /**
         * Holds only an answer id and a count, with no answer text.
         */
        @Serializable
        data class ResultEntity(
            val answerId: String,
            val voteCount: Int,
        )
    }
}
