/*
 * Sample comments for tests and previews, all built through create. Unless the caller pins them,
 * create picks a random author, an age of 5 to 600 minutes and 0 to 3 reactions at each call.
 * updateDate always equals creationDate, and localeLanguage is always "en". The replies feed id is
 * built from the comment's own id. The default parentId is MockPosts.default's id, so these
 * comments hang under that post.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.TranslatableText
import java.util.Date
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

object MockComments {

    /**
     * A French original with its English translation and one image, so translation and media
     * display can both be tried on it.
     */
    val default = create(
        id = "comment_default",
        text = TranslatableText(
            "Très bonne idée, j'ai hâte de voir la suite !",
            "fr",
            "Great idea, I can't wait to see what comes next!",
            "en",
        ),
        medias = Medias(listOf(MockMedias.createImage())),
    )

    val withShortText = create(id = "comment_short", text = TranslatableText("Agreed!", "en"))

    /**
     * Computed once, when the object is first used, so the random authors, dates and reactions
     * stay the same for the rest of the run. The two extra comments get random ids; one has three
     * replies and one is French with a translation.
     */
    val all = listOf(
        default,
        withShortText,
        create(text = TranslatableText("Has anyone tried the new mode yet?", "en"), repliesCount = 3),
        create(text = TranslatableText("Je ne suis pas d'accord.", "fr", "I don't agree.", "en")),
    )

    /**
     * post only supplies the default parentId. creationDate lies 5 to 600 minutes back.
     */
    fun create(
        id: String = "comment_${UUID.randomUUID()}",
        post: Post? = null,
        parentId: String = post?.id ?: MockPosts.default.id,
        author: Author = MockMinimalProfiles.all.random(),
        creationDate: Date = Date(System.currentTimeMillis() - (5..600).random().minutes.inWholeMilliseconds),
        status: Status = Status.Published,
        text: TranslatableText = TranslatableText("This is a sample comment.", "en"),
        medias: Medias? = null,
        repliesCount: Int = 0,
        reactions: List<OctopusItem.ReactionCount> = MockReactions.all.shuffled().take((0..3).random()),
    ): Comment = Comment(
        id = id,
        parentId = parentId,
        creationDate = creationDate,
        updateDate = creationDate,
        localeLanguage = "en",
        status = status,
        author = author,
        text = text,
        medias = medias,
        reactions = reactions,
        replyCount = repliesCount,
        repliesFeeds = OctopusItem.Feeds("mock_comment_${id}_replies_desc"),
    )
}
