package com.dalnoren.bridge

/**
 * Snapshot of the SDK profile state: entitlements, client user id and guest flag.
 */
internal data class ProfileSnapshot(
    val entitlements: Set<String>,
    val clientUserId: String?,
    val isGuest: Boolean,
)
