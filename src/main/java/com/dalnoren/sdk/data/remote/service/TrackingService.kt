/*
 * Forwards a usage-event request that the caller already built to the tracking RPC in one unary
 * call. The stub is created lazily from the client's unary channel, and the raw response is
 * returned.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.TrackingServiceGrpcKt
import com.dalnoren.TrackingServiceProto
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

/**
 * Usage events; the tracker repository builds the request with trackRequest {}.
 */
class TrackingService(
    private val grpcClient: OctopusGrpcClient,
) {
    /* Service stub */
    private val serviceStub: TrackingServiceGrpcKt.TrackingServiceCoroutineStub by lazy {
        TrackingServiceGrpcKt.TrackingServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun track(request: TrackingServiceProto.TrackRequest): TrackingServiceProto.TrackResponse {
        return serviceStub.track(request = request)
    }
}
