/*
 * Feeds profileSnapshots, built from profile, connection state and a Bridge.ssoMode reader, into
 * ProfileSnapshotCollector.
 */
package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusSDK

internal suspend fun observeProfile() {
    profileSnapshots(OctopusSDK.profile, OctopusSDK.connectionState, { Bridge.ssoMode })
        .collect(ProfileSnapshotCollector)
}
