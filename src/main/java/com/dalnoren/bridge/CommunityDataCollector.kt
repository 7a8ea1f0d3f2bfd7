package com.dalnoren.bridge

import com.dalnoren.sdk.domain.model.DalnoRenData

import kotlinx.coroutines.flow.FlowCollector

// Collects community data observation flows and forwards updates to the bridge.
internal object CommunityDataCollector : FlowCollector<DalnoRenData?> {
    override suspend fun emit(value: DalnoRenData?) {
        // Each value is turned into JSON before it crosses the bridge.
        Bridge.onCommunityDataChanged(Bridge.communityDataToJson(value))
    }
}
