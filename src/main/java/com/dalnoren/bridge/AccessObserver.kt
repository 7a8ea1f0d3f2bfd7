/*
 * Feeds the SDK's access flow into AccessCollector, suspending until completion or cancellation.
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK

internal suspend fun observeHasAccessToCommunity() {
    OctopusSDK.hasAccessToCommunity.collect(AccessCollector)
}
