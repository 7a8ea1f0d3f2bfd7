package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.UserComment
import com.dalnoren.sdk.domain.model.UserCommentsPage
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.UserCommentRepository
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.test.mock.MockReplies

/**
 * In-memory fake for [UserCommentRepository] backed by synthetic mock data.
 *
 * Feed contents: two entries created per index (a top-level comment and a
 * reply to it), interleaved as comment₀ / reply₀ / comment₁ / reply₁ … so
 * both entry kinds are always represented.
 *
 * Paging uses integer-string cursors: a page cursor is the decimal index to
 * resume from; a `null` cursor signals end of feed.
 */
class FakeUserCommentRepository : UserCommentRepository {

    /**
     * Built once per instance: 4 indices times 2 entries gives 8.
     */
    private val allEntries: List<UserComment> = buildEntries()

    /**
     * The feedId is ignored, so every feed pages through the same entries.
     */
    override suspend fun firstPage(feedId: String, pageSize: Int): OctopusResult<UserCommentsPage, Nothing> =
        page(from = 0, pageSize = pageSize)

    override suspend fun nextPage(cursor: String, pageSize: Int): OctopusResult<UserCommentsPage, Nothing> =
        page(from = cursor.toIntOrNull() ?: allEntries.size, pageSize = pageSize)

    private fun page(from: Int, pageSize: Int): OctopusResult<UserCommentsPage, Nothing> {
        val slice = allEntries.drop(from).take(pageSize)
        // With 8 entries and a page size of 3, the cursors run "3", "6", then null after the
        // 2-entry final page.
        val end = from + slice.size
        return OctopusResult.Success(
            UserCommentsPage(
                comments = slice,
                nextPageCursor = if (end >= allEntries.size) null else end.toString(),
            ),
        )
    }

    companion object {
        private fun buildEntries(): List<UserComment> = buildList {
            repeat(4) { i ->
                val post = MockPosts.create("user_comment_post_$i")
                val comment = MockComments.create(
                    id = "user_comment_comment_$i",
                    parentId = post.id,
                    post = post,
                )
                add(
                    UserComment(
                        id = comment.id,
                        updateDate = comment.updateDate,
                        content = UserComment.Content.OfComment(comment),
                        post = post,
                        parentComment = null,
                    ),
                )
                val reply = MockReplies.create(
                    id = "user_comment_reply_$i",
                    parentId = comment.id,
                    comment = comment,
                )
                add(
                    UserComment(
                        id = reply.id,
                        updateDate = reply.updateDate,
                        content = UserComment.Content.OfReply(reply),
                        post = post,
                        parentComment = comment,
                    ),
                )
            }
        }
    }
}
