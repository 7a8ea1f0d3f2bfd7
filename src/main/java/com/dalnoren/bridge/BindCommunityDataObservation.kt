package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK

import java.util.concurrent.CancellationException

// Observes community data for the given profile or client user and forwards it to the bridge.
internal suspend fun bindCommunityDataObservation(profileId: String?, clientUserId: String?) {
    // Precedence and failure: profileId wins over clientUserId. If both are null, the throw is
    // caught below and "null" is reported.
    try {
        val flow = when {
            profileId != null -> OctopusSDK.communityDataFlow(profileId)
            clientUserId != null -> OctopusSDK.communityDataFlowByClientUserId(clientUserId)
            else -> throw IllegalArgumentException("Required value was null.")
        }
        flow.collect(CommunityDataCollector)
    } catch (cancellation: CancellationException) {
        // Rethrown so that cancelling the job neither clears it nor reports "null".
        throw cancellation
    } catch (_: Exception) {
        Bridge.communityDataJob = null
        Bridge.onCommunityDataChanged("null")
    }
}
