/*
 * Fetches one page of reactions from the object service and turns it into a domain ReactionsPage
 * wrapped in an OctopusResult. Each profile in the response passes through its entity form before
 * becoming a domain profile. A gRPC StatusException becomes a typed Failure value, while any other
 * exception is logged and rethrown.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.ReactionsPage
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ReactionsRepository
import io.grpc.Status
import io.grpc.StatusException

internal class ReactionsRepositoryImpl(
    private val objectService: ObjectService,
    private val reactionMapper: ReactionMapper,
    private val profileMapper: ProfileMapper,
) : ReactionsRepository {
    override suspend fun getReactions(
        contentId: String?,
        kind: OctopusItem.Reaction.Kind?,
        cursor: String?,
        pageSize: Int,
    ): OctopusResult<ReactionsPage, Nothing> =
        try {
            val response =
                objectService.getReactionsPage(
                    contentId = contentId,
                    reactionType = kind?.unicode,
                    cursor = cursor,
                    pageSize = pageSize,
                )
            OctopusResult.Success(
                with(reactionMapper) {
                    response.toDomain { profile ->
                        profileMapper.toDomain(profileMapper.toEntity(profile))
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // Only gRPC status errors become results; other exceptions are logged and then
            // propagate to the caller.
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
