package com.dalnoren.sdk.data.mapper

import com.dalnoren.FeedServiceProto
import com.dalnoren.sdk.data.local.entity.RootFeedEntity
import com.dalnoren.sdk.domain.model.RootFeed

internal class FeedMapper {
    /**
     * The position is the feed's index in the server's list, so stored feeds keep that order. An
     * unset or empty related topic id gives null.
     */
    fun toEntity(feedInfo: FeedServiceProto.RootFeedInfo, position: Int): RootFeedEntity = RootFeedEntity(
        id = feedInfo.feedId,
        label = feedInfo.label,
        relatedTopicId = feedInfo.relatedTopicId.takeIf { feedInfo.hasRelatedTopicId() && it.isNotEmpty() },
        position = position,
    )

    fun toDomain(entity: RootFeedEntity): RootFeed = RootFeed(
        id = entity.id,
        label = entity.label,
        relatedGroupId = entity.relatedTopicId,
    )
}
