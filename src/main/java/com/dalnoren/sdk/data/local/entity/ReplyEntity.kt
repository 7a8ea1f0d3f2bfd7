/*
 * Holds a reply's local data, meaning the OctopusEntity fields plus author, translatable text and
 * media, defaulting to no reactions, no user reaction and full access.
 */
package com.dalnoren.sdk.data.local.entity

internal data class ReplyEntity(
    override val id: String,
    override val parentId: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val localeLanguage: String,
    override val status: StatusEntity,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val counters: CountersEntity = CountersEntity(),
    val userReaction: ReactionEntity? = null,
    val canAccess: Boolean = true,
    val canCreateChildren: Boolean = true,
) : OctopusEntity {
    /**
     * Holds the reaction counts of a reply, and is an empty list by default.
     */
    internal data class CountersEntity(
        val reactions: List<ReactionCountEntity> = emptyList(),
    ) {
        /**
         * Carries an id with the counter, reaction and access fields only, leaving out text,
         * author and timestamps.
         */
        internal data class Update(
            val id: String,
            val counters: CountersEntity,
            val userReaction: ReactionEntity?,
            val canAccess: Boolean,
            val canCreateChildren: Boolean,
        )
    }
}
