/*
 * Forwards hasAccess unchanged to the tracker repository's client-set AB test call.
 */
package com.dalnoren.sdk

internal suspend fun trackAccessToCommunity(hasAccess: Boolean) {
    OctopusSDK.trackerRepository.trackClientSetABTest(hasAccess)
}
