package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK

// Observes the global event flow from the SDK.
internal suspend fun startEventForwarding() {
    // Does not return until the events flow completes or is cancelled.
    OctopusSDK.events.collect(EventForwardingCollector)
}
