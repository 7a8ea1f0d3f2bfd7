package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository

// Gets or creates the post about a game object and reports its id, or why it failed, to the
// bridge. When signed, the game signs the post's fingerprint first, answering under requestId.
internal suspend fun getOrCreateClientPost(requestId: Int, clientPost: ClientPost, signed: Boolean) {
    try {
        val tokenProvider: (suspend (String) -> String?)? =
            if (signed) { fingerprint -> clientPostSignature(requestId, fingerprint) } else null
        when (val result = OctopusSDK.koin.get<PostRepository>().getOrCreateClientObjectRelatedPost(clientPost, tokenProvider)) {
            is OctopusResult.Success -> Bridge.onClientPostResult(requestId, result.data)
            is OctopusResult.Failure.InvalidArguments -> {
                // Only the first error is reported, as for group following.
                val error = result.errors.firstOrNull()
                val kind = when (error) {
                    is PostCreationError.GroupError -> "invalidGroup"
                    is PostCreationError.TextError -> "invalidText"
                    is PostCreationError.FileError -> "invalidAttachment"
                    is PostCreationError.PublicationRateLimitExceeded -> "rateLimitExceeded"
                    else -> "unknown"
                }
                Bridge.onClientPostError(requestId, kind, error?.errorMessage ?: "Unknown error")
            }
            is OctopusResult.Failure.Connection -> Bridge.onClientPostError(requestId, "unknown", Bridge.readableConnectionMessage(result))
        }
    } catch (exception: Exception) {
        // A missing or empty signature ends here too.
        Bridge.onClientPostError(requestId, "unknown", exception.message ?: "Client post failed")
    }
}

// Reports the post about a game object to the bridge, now and on each change.
internal suspend fun observeClientObjectRelatedPost(objectId: String) {
    Bridge.onClientPostObservationStarted(objectId)
    OctopusSDK.koin.get<PostRepository>().getClientObjectRelatedPostFlow(objectId)
        .collect(ClientObjectRelatedPostCollector(objectId))
}
