package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import com.dalnoren.sdk.data.local.entity.RootFeedEntity
import kotlinx.coroutines.flow.Flow

/**
 * The root feeds, the tabs of the community, in their server order.
 */
@Dao
internal interface FeedDao {
    fun getAllRootFeeds(): Flow<List<RootFeedEntity>>

    /**
     * Afterwards the table holds exactly the given feeds.
     */
    suspend fun replaceAllRootFeeds(feeds: List<RootFeedEntity>)
}
