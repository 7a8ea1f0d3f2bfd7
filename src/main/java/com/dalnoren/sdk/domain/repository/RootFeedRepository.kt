/*
 * getRootFeeds gives the root feeds as a flow, while fetchRootFeeds asks the server for them and
 * may fail.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface RootFeedRepository {
    fun getRootFeeds(): Flow<List<RootFeed>>

    suspend fun fetchRootFeeds(): OctopusResult<List<RootFeed>, *>
}
