/*
 * Holds a topic as stored locally: the OctopusEntity members for identity, timestamps, locale and
 * status, plus its name, follow state, post feeds, section ids and permission flags.
 */
package com.dalnoren.sdk.data.local.entity

/**
 * Omitting canAccess and canCreateChildren makes both true, and omitting customAction leaves it
 * null.
 */
internal data class TopicEntity(
    override val id: String,
    override val parentId: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val localeLanguage: String,
    override val status: StatusEntity,
    val name: String,
    val description: String?,
    val followStatus: FollowStatus,
    val postsFeeds: FeedsEntity,
    val sectionIds: List<String>,
    val canAccess: Boolean = true,
    val canCreateChildren: Boolean = true,
    val customAction: PostEntity.CustomActionEntity? = null,
) : OctopusEntity {

    enum class FollowStatus {
        NOT_FOLLOWED,
        FOLLOWED,
        FORCE_FOLLOWED,
        NOT_FOLLOWABLE,
    }
}
