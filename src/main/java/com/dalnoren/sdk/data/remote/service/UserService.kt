/*
 * Turns each account and profile operation into one unary gRPC call on a stub created lazily from
 * the client's unary channel. Sign-in calls trade either nothing or a client-signed token for a
 * JWT. Profile reads always ask for message totals and gamification data. Updates, deletion and
 * batch topic changes pass a caller-built request or list straight through. The two public-profile
 * lookups share one private step, so the fetch flags are set in one place, and no state is kept
 * between calls.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.UserServiceGrpcKt
import com.dalnoren.UserServiceProto
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

/**
 * Sign-in tokens, the current user's profile, other users' profiles and group following.
 */
class UserService(
    private val grpcClient: OctopusGrpcClient,
) {
    /* Service stub */
    private val serviceStub: UserServiceGrpcKt.UserServiceCoroutineStub by lazy {
        UserServiceGrpcKt.UserServiceCoroutineStub(grpcClient.unaryChannel)
    }

    /* Sign-in */
    suspend fun getGuestJwt(): UserServiceProto.GetGuestJwtResponse {
        // A guest JWT needs no input, so the request is the empty default instance.
        return serviceStub.getGuestJwt(
            request = UserServiceProto.GetGuestJwtRequest.getDefaultInstance()
        )
    }

    suspend fun getJwtFromClientSignedToken(
        clientToken: String,
    ): UserServiceProto.GetJwtFromClientSignedTokenResponse {
        // ConnectionRepositoryImpl calls its token provider each time it reaches this method,
        // including on refreshEntitlements.
        return serviceStub.getJwtFromClientSignedToken(
            request = UserServiceProto.GetJwtFromClientSignedTokenRequest.newBuilder()
                .setClientToken(clientToken)
                .build()
        )
    }

    /* Current user */
    suspend fun getPrivateProfile(): UserServiceProto.GetPrivateProfileResponse {
        // Both fetch flags are fixed to true, so every call asks for the totals and gamification
        // data.
        return serviceStub.getPrivateProfile(
            request = UserServiceProto.GetPrivateProfileRequest.newBuilder()
                .setFetchTotalMessages(true)
                .setFetchGamification(true)
                .build()
        )
    }

    suspend fun updateProfile(
        request: UserServiceProto.UpdateProfileRequest,
    ): UserServiceProto.UpdateProfileResponse {
        return serviceStub.updateProfile(request = request)
    }

    suspend fun deleteMyProfile(
        request: UserServiceProto.DeleteMyProfileRequest,
    ): UserServiceProto.DeleteMyProfileResponse {
        return serviceStub.deleteMyProfile(request = request)
    }

    suspend fun canAccessCommunity(): UserServiceProto.CanAccessCommunityResponse {
        return serviceStub.canAccessCommunity(
            request = UserServiceProto.CanAccessCommunityRequest.getDefaultInstance()
        )
    }

    /* Other users */
    suspend fun getPublicProfile(userId: String): UserServiceProto.GetPublicProfileResponse {
        // Each public overload sets only one id field, userId here or clientUserId in the next,
        // and then both go through the private builder step.
        return getPublicProfile(UserServiceProto.GetPublicProfileRequest.newBuilder().setUserId(userId))
    }

    suspend fun getPublicProfileByClientUserId(clientUserId: String): UserServiceProto.GetPublicProfileResponse {
        return getPublicProfile(UserServiceProto.GetPublicProfileRequest.newBuilder().setClientUserId(clientUserId))
    }

    private suspend fun getPublicProfile(
        builder: UserServiceProto.GetPublicProfileRequest.Builder,
    ): UserServiceProto.GetPublicProfileResponse {
        // The builder arrives with only its id set, and the flags are added here so that both
        // lookups ask for the same extra data.
        return serviceStub.getPublicProfile(
            request = builder
                .setFetchTotalMessages(true)
                .setFetchGamification(true)
                .build()
        )
    }

    suspend fun reportUser(profileId: String, reasonCodes: List<String>): UserServiceProto.ReportUserResponse {
        // Reason codes are sent in list order, with duplicates kept as given.
        return serviceStub.reportUser(
            request = UserServiceProto.ReportUserRequest.newBuilder()
                .setProfileId(profileId)
                .addAllReasonCodes(reasonCodes)
                .build()
        )
    }

    suspend fun blockUser(profileId: String): UserServiceProto.BlockUserResponse {
        return serviceStub.blockUser(
            request = UserServiceProto.BlockUserRequest.newBuilder().setProfileId(profileId).build()
        )
    }

    /* Groups */
    suspend fun followTopic(topicId: String): UserServiceProto.FollowUnfollowTopicResponse {
        // Follow and unfollow send the same request type and get the same response type; only the
        // RPC differs.
        return serviceStub.followTopic(
            request = UserServiceProto.FollowUnfollowTopicRequest.newBuilder().setTopicId(topicId).build()
        )
    }

    suspend fun unfollowTopic(topicId: String): UserServiceProto.FollowUnfollowTopicResponse {
        return serviceStub.unfollowTopic(
            request = UserServiceProto.FollowUnfollowTopicRequest.newBuilder().setTopicId(topicId).build()
        )
    }

    suspend fun syncFollowTopics(
        actions: List<UserServiceProto.SyncFollowTopicAction>,
    ): UserServiceProto.SyncFollowTopicsResponse {
        // All actions go in one request, in list order.
        return serviceStub.syncFollowTopics(
            request = UserServiceProto.SyncFollowTopicsRequest.newBuilder().addAllActions(actions).build()
        )
    }
}
