/*
 * Wraps the feed service's gRPC coroutine stub. Each suspend method builds one request with the
 * protobuf Kotlin builders and returns the raw response. The initialize calls start a feed by id
 * and return a first page. The page calls fetch by a cursor string instead. Exceptions from the
 * RPC are not caught here and reach the caller.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.FeedServiceGrpcKt
import com.dalnoren.FeedServiceProto
import com.dalnoren.getFeedPageRequest
import com.dalnoren.getFeedWithOctoObjectPageRequest
import com.dalnoren.getRootFeedsInfoRequest
import com.dalnoren.initializeFeedRequest
import com.dalnoren.initializeFeedWithOctoObjectRequest
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import io.grpc.Channel

class FeedService(
    private val channelProvider: () -> Channel,
) {
    /* Service stub */
    private val serviceStub: FeedServiceGrpcKt.FeedServiceCoroutineStub by lazy {
        // channelProvider runs only once, on the first RPC, so the channel need not exist when
        // FeedService is built.
        FeedServiceGrpcKt.FeedServiceCoroutineStub(channelProvider())
    }
    /**
     * The client's unaryChannel is read lazily, when the stub is first created, not in this
     * constructor.
     */
    constructor(grpcClient: OctopusGrpcClient):
        this(channelProvider = { grpcClient.unaryChannel })

    /* Root */
    suspend fun getRootFeedsInfo(): FeedServiceProto.GetRootFeedsInfoResponse {
        // The request carries no fields.
        return serviceStub.getRootFeedsInfo(
            request = getRootFeedsInfoRequest {}
        )
    }

    /* Feed */
    suspend fun initializeFeed(
        feedId: String,
        pageSize: Int?,
    ): FeedServiceProto.GetFeedPageResponse {
        return serviceStub.initializeFeed(
            request = initializeFeedRequest {
                this.feedId = feedId
                // A null pageSize leaves the field at its proto default, so the server's sizing
                // applies.
                if (pageSize != null) this.pageSize = pageSize
            }
        )
    }

    suspend fun getFeedPage(
        pageCursor: String,
        pageSize: Int?,
    ): FeedServiceProto.GetFeedPageResponse {
        return serviceStub.getFeedPage(
            request = getFeedPageRequest {
                this.pageCursor = pageCursor
                // Same rule as initializeFeed: a null size is left unset.
                if (pageSize != null) this.pageSize = pageSize
            }
        )
    }

    /**
     * Unlike initializeFeed, pageSize is required here and is always sent.
     */
    suspend fun initializeFeedWithOctoObject(
        feedId: String,
        pageSize: Int,
    ): FeedServiceProto.GetFeedWithOctoObjectPageResponse {
        return serviceStub.initializeFeedWithOctoObject(
            request = initializeFeedWithOctoObjectRequest {
                this.feedId = feedId
                this.pageSize = pageSize
            }
        )
    }

    suspend fun getFeedWithOctoObjectPage(
        pageCursor: String,
        pageSize: Int,
        fetchAggregates: Boolean = true,
    ): FeedServiceProto.GetFeedWithOctoObjectPageResponse {
        return serviceStub.getFeedWithOctoObjectPage(
            request = getFeedWithOctoObjectPageRequest {
                this.pageCursor = pageCursor
                this.pageSize = pageSize
                // fetchAggregates defaults to true, so callers must pass false explicitly to skip
                // aggregates.
                this.fetchAggregates = fetchAggregates
            }
        )
    }
}
