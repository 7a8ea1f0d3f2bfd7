/*
 * Keeps the list of root feeds. getRootFeeds reads the list as a flow from the local feed table,
 * and fetchRootFeeds refreshes it from the feed service. fetchRootFeeds replaces every stored root
 * feed with the server list and returns that list as domain objects. gRPC status errors become
 * typed failures.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.mapper.FeedMapper
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RootFeedRepositoryImpl(
    private val feedDao: FeedDao,
    private val feedService: FeedService,
    private val feedMapper: FeedMapper,
) : RootFeedRepository {
    override fun getRootFeeds(): Flow<List<RootFeed>> =
        with(feedMapper) {
            // Each list the DAO emits is mapped item by item, and an empty table yields an empty
            // list.
            feedDao.getAllRootFeeds().map { entities ->
                entities.map { toDomain(it) }
            }
        }

    override suspend fun fetchRootFeeds(): OctopusResult<List<RootFeed>, Nothing> =
        try {
            val response = feedService.getRootFeedsInfo()
            val entities =
                response.feedsInfoList.mapIndexed { index, feedInfo ->
                    feedMapper.toEntity(feedInfo, index)
                }
            // The list is stored before success is returned; if storing throws a non-status
            // exception, it is rethrown below.
            feedDao.replaceAllRootFeeds(entities)
            // The success value is built from the entities just written, not read back from the
            // DAO.
            OctopusResult.Success(entities.map { feedMapper.toDomain(it) })
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // Non-gRPC exceptions, such as mapping or storage errors, propagate after logging.
            if (e !is StatusException) throw e
            // Maps the gRPC status to a failure result
            when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED ->
                    OctopusResult.Failure.UserNotAuthenticated(e.status.description?.ifEmpty { null })
                Status.Code.PERMISSION_DENIED ->
                    OctopusResult.Failure.PermissionDenied(e.status.description?.ifEmpty { null })
                else ->
                    OctopusResult.Failure.StatusError(
                        e.status.code.value(),
                        e.status.description?.ifEmpty { null },
                        e,
                    )
            }
        }
}
