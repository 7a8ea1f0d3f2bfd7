/*
 * Exercises the chunked DAO helpers with 2,000 ids, more than one SQL IN list may hold. The reads
 * of posts, comments and replies must return rows from every chunk, and the notification
 * read-status update must add up the rows each chunk changed. Empty id lists must give an empty
 * list and zero.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DaoExtensionsTest {
    private val db = inMemoryDatabase()

    @After
    fun close() = db.close()

    // 2,000 ids need three IN (...) lists, above the 999 variables older SQLite builds accept.
    private val ids = (1..2000).map { "id-$it" }

    @Test
    fun `chunked reads return the rows of every chunk`() = runBlocking {
        db.postDao().upsertPosts(ids.map { post(it) })
        // Comments hang under post id p and replies under comment id c; those parents are never
        // stored, and the reads still return every row.
        db.commentDao().upsertCommentsAndReplies(ids.map { comment(it, "p") }, ids.map { reply(it, "c") })

        assertEquals(ids.toSet(), db.postDao().getPostsByIdsChunked(ids).first().map { it.post.id }.toSet())
        assertEquals(ids.toSet(), db.commentDao().getCommentsByIdsChunked(ids).first().map { it.comment.id }.toSet())
        assertEquals(ids.toSet(), db.replyDao().getRepliesByIdsChunked(ids).first().map { it.reply.id }.toSet())
        assertEquals(emptyList<Any>(), db.postDao().getPostsByIdsChunked(emptyList()).first())
    }

    @Test
    fun `chunked read-status update sums the rows changed by every chunk`() = runBlocking {
        val writable = db.openHelper.writableDatabase
        // Each id is inserted with raw SQL as an unread notification with empty text and createdAt
        // 0.
        ids.forEach { writable.execSQL("INSERT INTO notifications (id, text, createdAt, isRead) VALUES (?, '', 0, 0)", arrayOf(it)) }

        // The extra unknown id matches no row, so the sum is 2000 and not 2001.
        assertEquals(2000, db.notificationDao().updateNotificationsReadStatusChunked(ids + "unknown", true))
        // An empty id list changes nothing and returns 0.
        assertEquals(0, db.notificationDao().updateNotificationsReadStatusChunked(emptyList(), true))
    }
}
