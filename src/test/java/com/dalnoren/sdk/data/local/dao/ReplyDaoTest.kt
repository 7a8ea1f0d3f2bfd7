/*
 * Mirrors CommentDaoTest one level down. Replies are saved together with their comment through
 * CommentDao and read back through ReplyDao joined to that comment, with a null comment for a
 * reply whose parent is absent.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.data.local.entity.ReplyWithCommentEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ReplyDaoTest {
    private val db = inMemoryDatabase()
    private val dao = db.replyDao()

    @After
    fun close() = db.close()

    @Test
    fun `replies stored with their comment are read back with it`() = runBlocking {
        val comment = comment("c", parentId = "p")
        val reply = reply("r", parentId = comment.id)
        val orphan = reply("orphan", parentId = "unknown-comment")
        // One call writes the comment and both replies.
        db.commentDao().upsertCommentsAndReplies(listOf(comment), listOf(reply, orphan))

        assertEquals(ReplyWithCommentEntity(reply, comment), dao.getReply(reply.id).first())
        // Compared as sets, so the order of getRepliesByIds does not matter.
        assertEquals(
            setOf(ReplyWithCommentEntity(reply, comment), ReplyWithCommentEntity(orphan, null)),
            dao.getRepliesByIds(listOf(reply.id, orphan.id)).first().toSet(),
        )
    }
}
