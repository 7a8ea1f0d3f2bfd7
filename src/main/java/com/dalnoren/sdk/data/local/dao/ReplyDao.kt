/*
 * Declares the reply cache whose SQL lives in ReplyDao_Impl: counter updates for one reply or
 * many, upserts, Flow reads by id, one-shot id listing and deletes by id set. Unlike CommentDao
 * and PostDao it has no @Transaction default method, so each call stands alone.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import com.dalnoren.sdk.data.local.entity.ReplyEntity
import com.dalnoren.sdk.data.local.entity.ReplyWithCommentEntity
import kotlinx.coroutines.flow.Flow

/**
 * The replies cache. Reads pair each reply with its parent comment; ReplyDao_Impl holds the SQL.
 */
@Dao
internal interface ReplyDao {
    suspend fun updateReplyCounters(counters: ReplyEntity.CountersEntity.Update)

    suspend fun updateRepliesCounters(counters: List<ReplyEntity.CountersEntity.Update>)

    suspend fun upsertReply(reply: ReplyEntity)

    suspend fun upsertReplies(replies: List<ReplyEntity>)

    fun getRepliesByIds(ids: List<String>): Flow<List<ReplyWithCommentEntity>>

    fun getReply(id: String): Flow<ReplyWithCommentEntity?>

    suspend fun getAllReplyIds(): List<String>

    suspend fun deleteReply(id: String)

    /**
     * Returns how many rows were removed.
     */
    suspend fun deleteRepliesNotIn(ids: List<String>): Int

    suspend fun deleteRepliesIn(ids: List<String>): Int

    suspend fun resetUpdatedAt()
}
