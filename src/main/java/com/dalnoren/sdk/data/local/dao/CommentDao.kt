/*
 * Declares the comment cache whose SQL lives in CommentDao_Impl: counter updates for one comment
 * or many, upserts, Flow reads by id, one-shot id listing and deletes by id set. The two
 * @Transaction default methods pair a comment-level call with the matching reply-level call, so
 * the comment rows and the reply rows from one payload are written, or have their counters
 * updated, under a single Room transaction. Counter updates take Update shapes rather than whole
 * entities, so only counters are touched.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.dalnoren.sdk.data.local.entity.CommentEntity
import com.dalnoren.sdk.data.local.entity.CommentWithPostEntity
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import kotlinx.coroutines.flow.Flow

/**
 * The comments cache. Reads pair each comment with its parent post; CommentDao_Impl holds the SQL.
 */
@Dao
internal interface CommentDao {
    suspend fun updateCommentCounters(counters: CommentEntity.CountersEntity.Update)

    suspend fun updateCommentsCounters(counters: List<CommentEntity.CountersEntity.Update>)

    suspend fun updateRepliesCounters(counters: List<ReplyEntity.CountersEntity.Update>)

    @Transaction
    suspend fun upsertCommentsAndReplies(comments: List<CommentEntity>, replies: List<ReplyEntity>) {
        upsertComments(comments)
        upsertReplies(replies)
    }

    @Transaction
    suspend fun updateCommentsAndRepliesCounters(
        counters: List<CommentEntity.CountersEntity.Update>,
        repliesCounters: List<ReplyEntity.CountersEntity.Update>,
    ) {
        updateCommentsCounters(counters)
        updateRepliesCounters(repliesCounters)
    }

    suspend fun upsertComment(comment: CommentEntity)

    suspend fun upsertComments(comments: List<CommentEntity>)

    suspend fun upsertReplies(replies: List<ReplyEntity>)

    fun getCommentsByIds(ids: List<String>): Flow<List<CommentWithPostEntity>>

    fun getComment(id: String): Flow<CommentWithPostEntity?>

    suspend fun getAllCommentIds(): List<String>

    suspend fun deleteComment(id: String)

    /**
     * Returns how many rows were removed; upsertComment and this pair let a caller keep only the
     * ids it lists.
     */
    suspend fun deleteCommentsNotIn(ids: List<String>): Int

    suspend fun deleteCommentsIn(ids: List<String>): Int

    suspend fun resetUpdatedAt()
}
