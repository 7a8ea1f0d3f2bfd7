/*
 * Wraps the three unary gRPC calls of e-mail sign-in, each building its request from the values
 * passed in and returning the raw response. No state is kept between the calls, so the magic link
 * id from the GenerateLinkResponse must be handed back by the caller to confirmLink or getJwt. The
 * stub is created lazily from the client's unary channel on first use.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.MagicLinkServiceGrpcKt
import com.dalnoren.MagicLinkServiceProto
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

/**
 * E-mail sign-in: a link is sent, the user opens it, and the app then asks for the JWT.
 */
class MagicLinkService(
    private val grpcClient: OctopusGrpcClient,
) {
    /* Service stub */
    private val serviceStub: MagicLinkServiceGrpcKt.MagicLinkServiceCoroutineStub by lazy {
        MagicLinkServiceGrpcKt.MagicLinkServiceCoroutineStub(grpcClient.unaryChannel)
    }

    /**
     * The deep link is where the sent e-mail points back to; ConnectionRepositoryImpl builds it
     * from its links host and API key.
     */
    suspend fun generateLink(email: String, deepLink: String): MagicLinkServiceProto.GenerateLinkResponse {
        return serviceStub.generateLink(
            request = MagicLinkServiceProto.GenerateLinkRequest.newBuilder()
                .setEmail(email)
                .setDeepLink(deepLink)
                .build()
        )
    }

    suspend fun confirmLink(magicLinkId: String, email: String): MagicLinkServiceProto.ConfirmLinkResponse {
        return serviceStub.confirmLink(
            request = MagicLinkServiceProto.ConfirmLinkRequest.newBuilder()
                .setMagicLinkId(magicLinkId)
                .setEmail(email)
                .build()
        )
    }

    /**
     * Takes the same id and e-mail pair as confirmLink; ConnectionRepositoryImpl reads success or
     * error from the response.
     */
    suspend fun getJwt(magicLinkId: String, email: String): MagicLinkServiceProto.IsAuthenticatedResponse {
        return serviceStub.getJWT(
            request = MagicLinkServiceProto.IsAuthenticatedRequest.newBuilder()
                .setMagicLinkId(magicLinkId)
                .setEmail(email)
                .build()
        )
    }
}
