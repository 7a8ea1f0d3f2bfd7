package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * The single stored community config; null until the first fetch succeeds.
 */
@Dao
internal interface CommunityConfigDao {
    suspend fun upsertCommunityConfig(config: CommunityConfigEntity)

    suspend fun getCommunityConfig(): CommunityConfigEntity?

    fun getCommunityConfigFlow(): Flow<CommunityConfigEntity?>
}
