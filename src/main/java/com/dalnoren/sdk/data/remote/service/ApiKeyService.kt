/*
 * Fetches the community configuration bound to the API key in one unary gRPC call. The request has
 * no fields set, and the stub is created from the client's unary channel on first use.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.ApiKeyServiceGrpcKt
import com.dalnoren.ApiKeyServiceProto
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

/**
 * The community configuration bound to the API key.
 */
class ApiKeyService(
    private val grpcClient: OctopusGrpcClient,
) {
    /* Service stub */
    private val serviceStub: ApiKeyServiceGrpcKt.ApiKeyServiceCoroutineStub by lazy {
        ApiKeyServiceGrpcKt.ApiKeyServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun getConfig(): ApiKeyServiceProto.GetConfigResponse {
        return serviceStub.getConfig(
            request = ApiKeyServiceProto.GetConfigRequest.getDefaultInstance()
        )
    }
}
