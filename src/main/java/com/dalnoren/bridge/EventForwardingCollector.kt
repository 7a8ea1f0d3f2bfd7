package com.dalnoren.bridge

import com.dalnoren.sdk.domain.model.OctopusEvent

import kotlinx.coroutines.flow.FlowCollector

// Collects global events and forwards them to the bridge event channel.
internal object EventForwardingCollector : FlowCollector<OctopusEvent> {
    override suspend fun emit(value: OctopusEvent) {
        // Suspends while the channel has no room, which pauses upstream collection.
        Bridge.eventChannel.send(value)
    }
}
