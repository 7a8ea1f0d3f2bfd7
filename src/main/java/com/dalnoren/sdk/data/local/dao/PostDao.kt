/*
 * Declares the post cache, whose SQL lives in PostDao_Impl: counter updates, upserts, Flow reads
 * by id, by topic or by client object, one-shot reads, and deletes. Three @Transaction default
 * methods compose the single-table calls: posts with their comments, post counters with comment
 * counters, and a full replace that deletes every post before upserting the new list. Reads return
 * posts paired with their parent topic, so topic rows are read along with them.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import kotlinx.coroutines.flow.Flow

/**
 * The posts cache. Reads pair each post with its parent topic; PostDao_Impl holds the SQL.
 */
@Dao
internal interface PostDao {
    suspend fun updatePostCounters(counters: PostEntity.CountersUpdate)

    suspend fun updatePostsCounters(counters: List<PostEntity.CountersUpdate>)

    suspend fun updateCommentsCounters(counters: List<CommentEntity.CountersEntity.Update>)

    @Transaction
    suspend fun upsertPostsAndComments(posts: List<PostEntity>, comments: List<CommentEntity>) {
        upsertPosts(posts)
        upsertComments(comments)
    }

    /**
     * Post counters are updated before comment counters, both in the one transaction.
     */
    @Transaction
    suspend fun updatePostsAndCommentsCounters(
        counters: List<PostEntity.CountersUpdate>,
        commentsCounters: List<CommentEntity.CountersEntity.Update>,
    ) {
        updatePostsCounters(counters)
        updateCommentsCounters(commentsCounters)
    }

    /**
     * Afterwards the table holds exactly the given posts.
     */
    @Transaction
    suspend fun replaceAllPosts(posts: List<PostEntity>) {
        // The delete must run first: upserting first and then deleting would leave the table
        // empty; an empty list also ends with no posts.
        deleteAllPosts()
        upsertPosts(posts)
    }

    suspend fun upsertPost(post: PostEntity)

    suspend fun upsertPosts(posts: List<PostEntity>)

    suspend fun upsertComments(comments: List<CommentEntity>)

    fun getPostsByIds(ids: List<String>): Flow<List<PostWithTopicEntity>>

    fun getAllPosts(): Flow<List<PostWithTopicEntity>>

    fun getPostsByTopic(topicId: String): Flow<List<PostWithTopicEntity>>

    /**
     * A one-shot read, unlike getPostFlow, which keeps emitting as the row changes.
     */
    suspend fun getPost(id: String): PostWithTopicEntity?

    fun getPostFlow(id: String): Flow<PostWithTopicEntity?>

    fun getPostByClientObject(clientObjectId: String): Flow<PostWithTopicEntity?>

    suspend fun getNonBridgePostIds(): List<String>

    suspend fun deletePost(id: String)

    suspend fun deleteAllPosts()

    /**
     * Returns the number of posts removed.
     */
    suspend fun deletePostsNotIn(ids: List<String>): Int

    suspend fun deletePostsIn(ids: List<String>): Int

    suspend fun resetUpdatedAt()
}
