/*
 * Feeds the SDK's groups flow into GroupsCollector, suspending until completion or cancellation.
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK

internal suspend fun observeGroups() {
    OctopusSDK.groups.collect(GroupsCollector)
}
