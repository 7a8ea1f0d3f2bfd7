package com.dalnoren.sdk.data.repository

import com.dalnoren.GrpcModelProto
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.ReactionServiceProto
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.utils.callWithValidation
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.SetReactionError

/**
 * Runs block on the data of a success; a failure goes on unchanged.
 */
internal inline fun <T, R, E> OctopusResult<T, E>.andThen(block: (T) -> OctopusResult<R, E>): OctopusResult<R, E> =
    when (this) {
        is OctopusResult.Success -> block(data)
        is OctopusResult.Failure -> this
    }

/**
 * Sets the user's reaction on a post, comment or reply, or removes it for a null kind, then runs
 * refresh so the stored item gets the server's counts. A new reaction replaces the previous one on
 * the server.
 */
internal suspend fun ObjectService.setReaction(
    reactionMapper: ReactionMapper,
    itemId: String,
    current: OctopusItem.Reaction?,
    kind: OctopusItem.Reaction.Kind?,
    refresh: suspend () -> Unit,
): OctopusResult<Unit, SetReactionError> =
    callWithValidation<ReactionServiceProto.PutReactionResponse?, SetReactionError> {
        if (kind == null) {
            current?.id?.let { deleteReaction(it) }
            null
        } else {
            putReaction(reactionMapper.toProto(itemId, kind))
        }
    }.andThen { response ->
        when {
            response?.hasFail() == true ->
                OctopusResult.Failure.InvalidArguments(with(reactionMapper) { response.fail.errorsList.map { it.toDomain() } })
            response?.hasError() == true ->
                OctopusResult.Failure.InvalidArguments(with(reactionMapper) { response.error.toDomain() })
            else -> callWithValidation { refresh() }
        }
    }

/**
 * The aggregate and requester context of a get, or null where the server left them out.
 */
internal val OctoObjectServiceProto.GetResponse.aggregateOrNull: GrpcModelProto.Aggregate?
    get() = aggregate.takeIf { hasAggregate() }

internal val OctoObjectServiceProto.GetResponse.requesterCtxOrNull: GrpcModelProto.RequesterCtx?
    get() = requesterCtx.takeIf { hasRequesterCtx() }
