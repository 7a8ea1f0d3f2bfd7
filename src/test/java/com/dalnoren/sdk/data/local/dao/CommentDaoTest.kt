/*
 * Checks that CommentDao joins each stored comment to its parent post, and that a comment whose
 * parent post is absent is still returned, with a null post.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.data.local.entity.CommentWithPostEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CommentDaoTest {
    private val db = inMemoryDatabase()
    private val dao = db.commentDao()

    @After
    fun close() = db.close()

    @Test
    fun `comments stored with their post are read back with it`() = runBlocking {
        val post = post("p")
        val comment = comment("c", parentId = post.id)
        // The orphan's parent id matches no stored post, which exercises the null side of the
        // join.
        val orphan = comment("orphan", parentId = "unknown-post")
        // Posts and comments are written together through PostDao in one call.
        db.postDao().upsertPostsAndComments(listOf(post), listOf(comment, orphan))

        assertEquals(CommentWithPostEntity(comment, post), dao.getComment(comment.id).first())
        // The results are compared as sets, so the test does not depend on the order
        // getCommentsByIds returns.
        assertEquals(
            setOf(CommentWithPostEntity(comment, post), CommentWithPostEntity(orphan, null)),
            dao.getCommentsByIds(listOf(comment.id, orphan.id)).first().toSet(),
        )
    }
}
