/*
 * Tests PostDao on the shared fixtures. A full post round-trips with its topic joined, and an
 * absent topic or id gives null. An upsert overwrites a post, and updatePostCounters sets only the
 * columns it carries. deletePostsNotIn spares posts tied to a client object.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PostDaoTest {
    private val db = inMemoryDatabase()
    private val dao = db.postDao()

    @After
    fun close() = db.close()

    @Test
    fun `posts are stored whole and read back with their topic by id and by ids`() = runBlocking {
        // The topic row must exist for FULL_POST, whose parent is topic-1, to join to TOPIC.
        db.insertTopic()
        val orphan = post("orphan", parentId = "unknown-topic")
        dao.upsertPosts(listOf(FULL_POST, orphan))

        assertEquals(PostWithTopicEntity(FULL_POST, TOPIC), dao.getPost(FULL_POST.id))
        assertEquals(PostWithTopicEntity(FULL_POST, TOPIC), dao.getPostFlow(FULL_POST.id).first())
        // A missing id makes the flow emit null rather than stay empty.
        assertNull(dao.getPostFlow("missing").first())
        // The missing id is dropped from the list, not returned as a null entry.
        assertEquals(
            setOf(PostWithTopicEntity(FULL_POST, TOPIC), PostWithTopicEntity(orphan, null)),
            dao.getPostsByIds(listOf(FULL_POST.id, orphan.id, "missing")).first().toSet(),
        )
    }

    @Test
    fun `an upsert rewrites the post and a counters update leaves its text untouched`() = runBlocking {
        dao.upsertPost(post("p"))
        val edited = post("p").copy(text = text("edited"))
        // Same id with new text: the second upsert replaces the first row.
        dao.upsertPost(edited)
        val counters = PostEntity.CountersEntity(5, 1, listOf(ReactionCountEntity("👍", 1)), null)
        dao.updatePostCounters(PostEntity.CountersUpdate("p", counters, ReactionEntity("👍", "r"), "a1", false, true))

        // The text stays edited, so the counters update leaves the rest of the row as it was.
        assertEquals(
            edited.copy(counters = counters, userReaction = ReactionEntity("👍", "r"), userVoteId = "a1", canAccess = false),
            dao.getPost("p")?.post,
        )
    }

    @Test
    fun `deletePostsNotIn prunes the other posts but keeps bridge posts`() = runBlocking {
        dao.upsertPosts(listOf(post("kept"), post("pruned"), post("bridge", clientObjectId = "obj")))

        // Returns 1: only pruned is deleted, because kept is listed and bridge has a client
        // object.
        assertEquals(1, dao.deletePostsNotIn(listOf("kept")))
        // getNonBridgePostIds leaves out the bridge post, so only kept is listed.
        assertEquals(listOf("kept"), dao.getNonBridgePostIds())
        // The bridge post can still be found through its client object id.
        assertNotNull(dao.getPostByClientObject("obj").first())
    }
}
