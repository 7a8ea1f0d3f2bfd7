/*
 * Provides topic group fixtures for tests: a followed default topic, two sections, and a list that
 * uses both. The create factory fills every field not passed in with a fixed or random value. List
 * entries attach sections by index.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status
import kotlin.random.Random
import kotlin.time.Duration.Companion.days
import java.util.Date
import java.util.UUID

object MockTopics {

    /**
     * The topic is followed and locked, so tests see a topic whose follow status cannot be
     * toggled. It belongs to no section.
     */
    val default = create(
        name = "Technology",
        isFollowed = true,
        canChangeFollowStatus = false
    )

    /**
     * This must stay declared before all, which reads sections[0] and sections[1]. Properties
     * initialise in order, so moving it below all would leave it null when all is built.
     */
    val sections = listOf(
        OctopusGroup.Section("section_tech", "Tech & Science"),
        OctopusGroup.Section("section_life", "Lifestyle")
    )

    /**
     * Sport and Art & Culture go in Lifestyle, and Finance goes in Tech & Science. Only the
     * default and Sport are followed.
     */
    val all = listOf(
        default,
        create(name = "Sport", isFollowed = true, sections = listOf(sections[1])),
        create(name = "Finance", sections = listOf(sections[0])),
        create(name = "Art & Culture", sections = listOf(sections[1])),
    )

    /**
     * The feed id wraps the topic id, so "topic_x" gives
     * "mock_topic_topic_x_desc". creationDate lies up to 30 days back, excluding 30 itself.
     * localLanguage is always "en-us".
     */
    fun create(
        id: String = "topic_${UUID.randomUUID()}",
        parentId: String = "octopus_sample",
        creationDate: Date = Date(System.currentTimeMillis() - Random.nextLong(0L, 30.days.inWholeMilliseconds)),
        updateDate: Date = creationDate,
        status: Status = Status.Published,
        name: String = "Sample Topic ${('A'..'Z').random()}${('A'..'Z').random()}",
        description: String = "This is a sample topic description. It can be customized as needed.",
        isFollowed: Boolean = false,
        canChangeFollowStatus: Boolean = true,
        sections: List<OctopusGroup.Section> = emptyList(),
        postsFeeds : OctopusItem.Feeds = OctopusItem.Feeds("mock_topic_${id}_desc"),
    ): OctopusGroup = OctopusGroup(
        id = id,
        parentId = parentId,
        creationDate = creationDate,
        updateDate = updateDate,
        localLanguage = "en-us",
        status = status,
        name = name,
        description = description,
        isFollowed = isFollowed,
        canChangeFollowStatus = canChangeFollowStatus,
        sections = sections,
        postsFeeds = postsFeeds
    )
}
