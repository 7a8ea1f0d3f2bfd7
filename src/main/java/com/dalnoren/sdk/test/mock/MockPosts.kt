/*
 * Sample posts for tests and previews, all built through create. At each call, create draws a
 * random author, an age of 1 to 48 hours, 0 to 3 reactions, 0 to 30 comments and 30 to 500 views,
 * unless the caller sets them. parentId is always the group's id, and the comments feed id is
 * built from the post's id. default, withPoll and withClientObject keep fixed ids: a translated
 * post with an image, a post with a poll, and a post tied to a host object.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.TranslatableText
import java.util.Date
import java.util.UUID
import kotlin.time.Duration.Companion.hours

/**
 * The fixed posts are built once, on first use, so their random values stay the same for the run.
 * MockComments uses default's id as its default parentId.
 */
object MockPosts {

    /**
     * A French text with its English translation and one image.
     */
    val default = create(
        id = "post_default",
        text = TranslatableText(
            "Quel est votre meilleur souvenir de la saison ?",
            "fr",
            "What is your best memory of the season?",
            "en",
        ),
        medias = Medias(listOf(MockMedias.createImage())),
    )

    /**
     * Uses MockPostPolls.default, so its answers total 20 votes.
     */
    val withPoll = create(
        id = "post_with_poll",
        text = TranslatableText("Which map should come next?", "en"),
        poll = MockPostPolls.default,
    )

    /**
     * The ClientObject carries the host object's id "client_object_1", with a catch phrase and
     * call-to-action text.
     */
    val withClientObject = create(
        id = "post_with_client_object",
        text = TranslatableText("Our new item is out, tell us what you think!", "en"),
        clientObject = Post.ClientObject(
            id = "client_object_1",
            catchPhrase = TranslatableText("Discover the new item", "en"),
            ctaText = TranslatableText("Open", "en"),
        ),
    )

    /**
     * The post belongs to MockTopics.default. Its creation date lies 1 to 48 hours back, and its
     * reactions are 0 to 3 entries of MockReactions.all.
     */
    fun create(
        id: String = "post_${UUID.randomUUID()}",
        group: OctopusGroup = MockTopics.default,
        author: Author = MockMinimalProfiles.all.random(),
        creationDate: Date = Date(System.currentTimeMillis() - (1..48).random().hours.inWholeMilliseconds),
        status: Status = Status.Published,
        text: TranslatableText = TranslatableText("This is a sample post.", "en"),
        medias: Medias? = null,
        poll: Post.Poll? = null,
        clientObject: Post.ClientObject? = null,
        reactions: List<OctopusItem.ReactionCount> = MockReactions.all.shuffled().take((0..3).random()),
    ): Post = Post(
        id = id,
        parentId = group.id,
        author = author,
        creationDate = creationDate,
        status = status,
        text = text,
        group = group,
        medias = medias,
        poll = poll,
        clientObject = clientObject,
        reactions = reactions,
        commentCount = (0..30).random(),
        viewCount = (30..500).random(),
        commentsFeeds = OctopusItem.Feeds("mock_post_${id}_comments_desc"),
    )
}
