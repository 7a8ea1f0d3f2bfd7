package com.dalnoren.sdk.data.mapper

import android.net.Uri
import com.dalnoren.GrpcModelProto
import com.dalnoren.UserServiceProto
import com.dalnoren.ctaOrNull
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.SectionEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.SyncFollowGroupAction
import com.dalnoren.sdk.domain.model.SyncFollowGroupResult
import com.dalnoren.sdk.domain.model.SyncFollowGroupStatus
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import com.dalnoren.syncFollowTopicAction
import com.dalnoren.topicOrNull
import java.util.Date

/**
 * Entity-building functions suspend because they read the current locale from PreferencesDataStore
 * while mapping, so the stored language is the one active at that moment.
 */
internal class GroupMapper(
    private val preferencesDataStore: PreferencesDataStore,
    private val statusMapper: StatusMapper,
    private val sectionMapper: SectionMapper,
    private val translationMapper: TranslationMapper,
) :
    OctopusMapper {

    /**
     * When the object's content is not a topic, topic is null and the entity falls back to an
     * empty name, NOT_FOLLOWED, no section ids and no custom action. Empty description or feed ids
     * are stored as null, never as empty strings.
     */
    suspend fun GrpcModelProto.OctoObject.toEntity(
        requesterCtx: GrpcModelProto.RequesterCtx? = null,
    ): TopicEntity {
        val topic = this.content.topicOrNull
        return TopicEntity(
            id = this.id,
            parentId = this.parentId,
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
            localeLanguage = preferencesDataStore.getLocaleIdentifier(),
            status = with(statusMapper) { status.toEntity() },
            name = topic?.name ?: "",
            description = topic?.description
                ?.ifEmpty { null },
            followStatus = topic?.let {
                // TOPIC_FORCE_NOT_FOLLOWED becomes NOT_FOLLOWABLE. Any other value, including one
                // unknown to this mapping, is treated as plainly not followed.
                when (it.followStatus) {
                    GrpcModelProto.Topic.FollowStatus.TOPIC_FOLLOWED ->
                        TopicEntity.FollowStatus.FOLLOWED

                    GrpcModelProto.Topic.FollowStatus.TOPIC_FORCE_FOLLOWED ->
                        TopicEntity.FollowStatus.FORCE_FOLLOWED

                    GrpcModelProto.Topic.FollowStatus.TOPIC_FORCE_NOT_FOLLOWED ->
                        TopicEntity.FollowStatus.NOT_FOLLOWABLE

                    else -> TopicEntity.FollowStatus.NOT_FOLLOWED
                }
            } ?: TopicEntity.FollowStatus.NOT_FOLLOWED,
            postsFeeds = FeedsEntity(
                descendingId =
                this.descChildrenFeedId.ifEmpty { null },
                ascendingId =
                this.ascChildrenFeedId.ifEmpty { null },
            ),
            sectionIds = topic?.sectionIdsList ?: listOf(),
            // Missing permissions default to allowed
            canAccess = requesterCtx?.takeIf { it.hasCanAccess() }?.canAccess ?: true,
            canCreateChildren = requesterCtx?.takeIf { it.hasCanCreateChildren() }?.canCreateChildren
                ?: true,
            customAction = topic?.ctaOrNull?.toCustomActionEntity(),
        )
    }

    /**
     * Returns null unless both text and link are non-blank and the link parses with a scheme. The
     * translated language is the current locale, and an empty translation is stored as null.
     */
    suspend fun GrpcModelProto.CTA.toCustomActionEntity():
            PostEntity.CustomActionEntity? {

        val isTextAndTargetLink = isCtaTextAndTargetPresent(text, targetLink)

        if (isTextAndTargetLink.not()) return null

        // A relative link such as "page/1" has no scheme and is rejected, so stored
        // call-to-actions always carry an absolute URI.
        if (Uri.parse(this.targetLink).scheme == null) return null

        return PostEntity.CustomActionEntity(
            ctaText = TranslatableTextEntity(
                originalText = this.text,
                originalLanguage = "",
                translatedText = this.translatedText.ifEmpty { null },
                translatedLanguage = preferencesDataStore.getLocaleIdentifier(),
            ),
            targetUrl = this.targetLink,
        )
    }
    companion object{
        /**
         * Uses isNotBlank, so text made only of whitespace counts as missing.
         */
        internal fun isCtaTextAndTargetPresent(text :String, targetLink: String): Boolean {
            return text.isNotBlank() && targetLink.isNotBlank()
        }

        /**
         * actionDate is sent as epoch milliseconds from Date.time, and the group id goes into the
         * proto's topic id field.
         */
        internal fun SyncFollowGroupAction.toProto(): UserServiceProto.SyncFollowTopicAction =
            syncFollowTopicAction {
                topicId = groupId
                followed = this@toProto.followed
                actionTimestamp = actionDate.time
            }
    }

    /**
     * Sections are left empty here; only the list overload fills them. Follow mapping: FOLLOWED
     * gives followed and changeable, FORCE_FOLLOWED gives followed but fixed, NOT_FOLLOWED gives
     * not followed but changeable, and NOT_FOLLOWABLE gives neither.
     */
    fun TopicEntity.toDomain(): OctopusGroup {
        return OctopusGroup(
            id = this.id,
            parentId = this.parentId,
            creationDate = Date(this.createdAt),
            localLanguage = this.localeLanguage,
            updateDate = Date(this.updatedAt),
            status = with(statusMapper) { status.toDomain() },
            name = this.name,
            description = this.description,
            isFollowed = this.followStatus == TopicEntity.FollowStatus.FOLLOWED ||
                    this.followStatus == TopicEntity.FollowStatus.FORCE_FOLLOWED,
            canChangeFollowStatus = this.followStatus == TopicEntity.FollowStatus.FOLLOWED ||
                    this.followStatus == TopicEntity.FollowStatus.NOT_FOLLOWED,
            canAccess = this.canAccess,
            canCreateChildren = this.canCreateChildren,
            sections = listOf(),
            postsFeeds = OctopusItem.Feeds(
                descendingId = this.postsFeeds.descendingId,
                ascendingId = this.postsFeeds.ascendingId,
            ),
            customAction = this.customAction?.let { customAction ->
                Post.CustomAction(
                    ctaText = with(translationMapper) { customAction.ctaText.toDomain() },
                    targetUrl = customAction.targetUrl,
                )
            },
        )
    }

    fun List<TopicEntity>.toDomain(
        sectionEntities: List<SectionEntity>,
    ): List<OctopusGroup> {
        // Section entities are mapped once per call and then searched linearly for each id of each
        // topic, so the cost grows with topics × ids × sections.
        val sections = with(sectionMapper) { sectionEntities.map { it.toDomain() } }

        // Sections follow the order of the topic's sectionIds. Ids with no matching section are
        // dropped, and duplicate ids repeat the section.
        return this.map { topicEntity ->
            topicEntity.toDomain().copy(
                sections = topicEntity.sectionIds
                    .mapNotNull { sectionId ->
                        sections
                            .firstOrNull { octopusSection ->
                                octopusSection.id == sectionId
                            }
                    },
            )
        }
    }

    fun OctopusGroup.toEntityFollowStatus(): TopicEntity.FollowStatus {
        return when {
            // The fixed cases must be checked before the plain isFollowed branch, otherwise a
            // forced follow would be stored as an ordinary FOLLOWED and become changeable.
            !canChangeFollowStatus && isFollowed ->
                TopicEntity.FollowStatus.FORCE_FOLLOWED

            !canChangeFollowStatus && !isFollowed ->
                TopicEntity.FollowStatus.NOT_FOLLOWABLE

            isFollowed -> TopicEntity.FollowStatus.FOLLOWED
            else -> TopicEntity.FollowStatus.NOT_FOLLOWED
        }
    }

    /**
     * The server message is carried into every error variant. Any details case not listed here,
     * including none set, becomes Unknown.
     */
    fun UserServiceProto.FollowUnfollowTopicResponse.Error.toGroupError(): GroupFollowUnfollowError {
        val message = this.message
        return when (this.detailsCase) {
            UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase.MISSINGPARENT ->
                GroupFollowUnfollowError.MissingGroup(message = message)

            UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase.UNFOLLOWABLETOPIC ->
                GroupFollowUnfollowError.UnfollowableGroup(message = message)

            UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase.TOPICALREADYFOLLOWED ->
                GroupFollowUnfollowError.GroupAlreadyFollowed(message = message)

            UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase.TOPICALREADYUNFOLLOWED ->
                GroupFollowUnfollowError.GroupAlreadyUnfollowed(message = message)

            else ->
                GroupFollowUnfollowError.Unknown(message = message)
        }
    }

    /**
     * Maps one per-topic result of a follow sync, keeping the topic id as the group id.
     */
    fun UserServiceProto.SyncFollowTopicResult.toDomain(): SyncFollowGroupResult {
        return SyncFollowGroupResult(
            groupId = this.topicId,
            status = this.status.toDomain(),
        )
    }

    /**
     * Any status not listed, including values unknown to this mapping, becomes UnknownError
     * instead of failing.
     */
    fun UserServiceProto.SyncFollowTopicStatus.toDomain(): SyncFollowGroupStatus =
        when (this) {
            UserServiceProto.SyncFollowTopicStatus.SYNC_FOLLOW_APPLIED ->
                SyncFollowGroupStatus.Applied

            UserServiceProto.SyncFollowTopicStatus.SYNC_FOLLOW_SKIPPED ->
                SyncFollowGroupStatus.Skipped

            UserServiceProto.SyncFollowTopicStatus.SYNC_FOLLOW_TOPIC_NOT_FOUND ->
                SyncFollowGroupStatus.GroupNotFound

            UserServiceProto.SyncFollowTopicStatus.SYNC_FOLLOW_NOT_FOLLOWABLE ->
                SyncFollowGroupStatus.NotFollowable

            UserServiceProto.SyncFollowTopicStatus.SYNC_FOLLOW_NOT_UNFOLLOWABLE ->
                SyncFollowGroupStatus.NotUnfollowable

            UserServiceProto.SyncFollowTopicStatus.SYNC_FOLLOW_ALREADY_FOLLOWED ->
                SyncFollowGroupStatus.AlreadyFollowed

            UserServiceProto.SyncFollowTopicStatus.SYNC_FOLLOW_ALREADY_UNFOLLOWED ->
                SyncFollowGroupStatus.AlreadyUnfollowed

            else ->
                SyncFollowGroupStatus.UnknownError
        }
}
