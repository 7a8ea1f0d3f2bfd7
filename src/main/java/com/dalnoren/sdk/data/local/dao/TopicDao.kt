package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import com.dalnoren.sdk.data.local.entity.TopicEntity
import kotlinx.coroutines.flow.Flow

/**
 * The groups (topics) of the community; posts read their parent topic from the same table.
 */
@Dao
internal interface TopicDao {
    fun getAllTopics(): Flow<List<TopicEntity>>

    /**
     * Afterwards the table holds exactly the given topics.
     */
    suspend fun replaceAllTopics(topics: List<TopicEntity>)

    suspend fun updateFollowStatus(id: String, followStatus: TopicEntity.FollowStatus)
}
