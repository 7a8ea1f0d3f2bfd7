/*
 * Serves a debug request from the bridge: the config repository's result becomes either a JSON
 * answer or an error, both tied to requestId, and every error here has the kind "unknown".
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository

// Fetches the community config, with its debug overrides, and reports it to the bridge as JSON.
internal suspend fun debugGetCommunityConfig(requestId: Int) {
    try {
        // An InvalidArguments result has its errors dropped, and the error sent has the fixed text
        // "Unknown error".
        when (val result = OctopusSDK.koin.get<CommunityConfigRepository>().fetchCommunityConfig()) {
            is OctopusResult.Success ->
                Bridge.onDebugGetCommunityConfigResult(requestId, Bridge.communityConfigToJson(result.data))
            is OctopusResult.Failure.Connection ->
                Bridge.onDebugGetCommunityConfigError(requestId, "unknown", Bridge.readableConnectionMessage(result))
            is OctopusResult.Failure.InvalidArguments -> Bridge.onDebugGetCommunityConfigError(requestId, "unknown", "Unknown error")
        }
    } catch (exception: Exception) {
        // An exception thrown by the fetch or the JSON conversion is also answered under
        // requestId.
        Bridge.onDebugGetCommunityConfigError(requestId, "unknown", exception.message ?: "Getting the community config failed")
    }
}
