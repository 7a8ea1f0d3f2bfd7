/*
 * Turns each content operation into one unary gRPC call on a stub created lazily from the client's
 * unary channel. Reads, deletes and reports build their requests from ids and flags. The put calls
 * and getOrCreateBridgePost pass through a request the caller built, so this class never chooses
 * what kind of content is written. Every method returns the raw protobuf response, and the
 * repositories read any success, fail or error branch inside it.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.OctoObjectServiceGrpcKt
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.ReactionServiceProto
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

/**
 * Posts, comments, replies, polls, reactions, reports and bridge posts. The put calls take the
 * request the repository built with putRequest {}, since its content differs for each kind.
 */
class ObjectService(
    private val grpcClient: OctopusGrpcClient,
) {
    /* Service stub */
    private val serviceStub: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineStub by lazy {
        OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineStub(grpcClient.unaryChannel)
    }

    /* Read */
    suspend fun get(
        octoObjectId: String,
        fetchAggregate: Boolean = true,
        fetchRequesterCtx: Boolean = true,
    ): OctoObjectServiceProto.GetResponse {
        // Both flags default to true, so a plain get(id), as CommentRepositoryImpl calls it, asks
        // for the aggregate and the requester context too.
        return serviceStub.get(
            request = OctoObjectServiceProto.GetRequest.newBuilder()
                .setOctoObjectId(octoObjectId)
                .setFetchAggregate(fetchAggregate)
                .setFetchRequesterCtx(fetchRequesterCtx)
                .build()
        )
    }

    suspend fun getTopics(): OctoObjectServiceProto.GetTopicsResponse {
        return serviceStub.getTopics(
            request = OctoObjectServiceProto.GetTopicsRequest.getDefaultInstance()
        )
    }

    /* Write */
    suspend fun putPost(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutPostResponse {
        // The put methods all take the same PutRequest type and differ only in the RPC they reach,
        // so the caller must pick the one that matches the content kind inside the request.
        return serviceStub.putPost(request = request)
    }

    suspend fun putComment(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutCommentResponse {
        return serviceStub.putComment(request = request)
    }

    suspend fun putReply(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutReplyResponse {
        return serviceStub.putReply(request = request)
    }

    suspend fun putPollVote(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutPollVoteResponse {
        return serviceStub.putPollVote(request = request)
    }

    /**
     * The reaction put and delete go through the object stub but return ReactionServiceProto
     * types.
     */
    suspend fun putReaction(request: OctoObjectServiceProto.PutRequest): ReactionServiceProto.PutReactionResponse {
        return serviceStub.putReaction(request = request)
    }

    suspend fun deleteReaction(reactionId: String): ReactionServiceProto.DeleteReactionResponse {
        // Takes the reaction's own id, not the id of the content it belongs to.
        return serviceStub.deleteReaction(
            request = ReactionServiceProto.DeleteRequest.newBuilder().setReactionId(reactionId).build()
        )
    }

    suspend fun deletePost(octoObjectId: String): OctoObjectServiceProto.DeletePostResponse {
        // Each kind of content has its own delete RPC, and all three take only the object id.
        return serviceStub.deletePost(
            request = OctoObjectServiceProto.DeletePostRequest.newBuilder().setOctoObjectId(octoObjectId).build()
        )
    }

    suspend fun deleteComment(octoObjectId: String): OctoObjectServiceProto.DeleteCommentResponse {
        return serviceStub.deleteComment(
            request = OctoObjectServiceProto.DeleteCommentRequest.newBuilder().setOctoObjectId(octoObjectId).build()
        )
    }

    suspend fun deleteReply(octoObjectId: String): OctoObjectServiceProto.DeleteReplyResponse {
        return serviceStub.deleteReply(
            request = OctoObjectServiceProto.DeleteReplyRequest.newBuilder().setOctoObjectId(octoObjectId).build()
        )
    }

    /* Report */
    suspend fun reportContent(
        octoObjectId: String,
        reasonCodes: List<String>,
        text: String?,
    ): OctoObjectServiceProto.ReportContentResponse {
        // Reason codes are sent in list order; an empty list sends none.
        return serviceStub.reportContent(
            request = OctoObjectServiceProto.ReportContentRequest.newBuilder()
                .setOctoObjectId(octoObjectId)
                .addAllReasonCodes(reasonCodes)
                // A null text leaves the field unset.
                .apply { if (text != null) setText(text) }
                .build()
        )
    }

    /* Bridge */
    suspend fun getOrCreateBridgePost(
        request: OctoObjectServiceProto.GetOrCreateBridgePostRequest,
    ): OctoObjectServiceProto.GetOrCreateBridgePostResponse {
        // The caller builds the whole request, and nothing is added to it here.
        return serviceStub.getOrCreateBridgePost(request = request)
    }

    /* Reactions */
    /**
     * A null content id, reaction type or cursor leaves its field unset in the request.
     */
    suspend fun getReactionsPage(
        contentId: String?,
        reactionType: String?,
        cursor: String?,
        pageSize: Int,
    ): ReactionServiceProto.GetReactionsPageResponse {
        // The page size is set on every call, even when every optional field is null. A call with
        // no content id, type or cursor still asks for one page of pageSize items.
        return serviceStub.getReactionsPage(
            request = ReactionServiceProto.GetReactionsPageRequest.newBuilder()
                .apply {
                    if (contentId != null) setContentId(contentId)
                    if (reactionType != null) setReactionUnicode(reactionType)
                    if (cursor != null) setPageCursor(cursor)
                }
                .setPageSize(pageSize)
                .build()
        )
    }
}
