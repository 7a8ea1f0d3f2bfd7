/*
 * Feeds the SDK's unseen-count flow into NotSeenCountCollector, suspending until completion or
 * cancellation.
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK

internal suspend fun observeNotSeenNotificationsCount() {
    OctopusSDK.notSeenNotificationsCount.collect(NotSeenCountCollector)
}
