/*
 * Models a comment as a data class implementing OctopusEntity. It nests a counters type and an
 * Update record that carries new counters, the user's reaction and access flags for one comment,
 * identified by id.
 */
package com.dalnoren.sdk.data.local.entity

internal data class CommentEntity(
    override val id: String,
    override val parentId: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val localeLanguage: String,
    override val status: StatusEntity,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val repliesFeeds: FeedsEntity,
    val counters: CountersEntity = CountersEntity(),
    val userReaction: ReactionEntity? = null,
    val canAccess: Boolean = true,
    val canCreateChildren: Boolean = true,
): OctopusEntity {
    /**
     * The defaults give zero replies and no reactions, so a comment can be built without counter
     * data.
     */
    data class CountersEntity(
        val replyCount: Int = 0,
        val reactions: List<ReactionCountEntity> = emptyList(),
    ) {
        data class Update(
            val id: String,
            val counters: CountersEntity,
            val userReaction: ReactionEntity?,
            val canAccess: Boolean,
            val canCreateChildren: Boolean,
        )
    }
}
