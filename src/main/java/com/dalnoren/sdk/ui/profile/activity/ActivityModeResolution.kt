/*
 * Picks the activity screen's mode and the connected user's first tab from nullable ids.
 * resolveActivityMode tests for a failed client lookup first, then for another user's profile, and
 * otherwise shows the connected user.
 */
package com.dalnoren.sdk.ui.profile.activity

import com.dalnoren.sdk.ui.OctopusDestination

internal fun resolveActivityMode(
    userId: String?,
    clientUserId: String?,
    requestedUserId: String?,
    connectedUserId: String?
): ActivityMode = when {
    // userId null, clientUserId "c1" and requestedUserId null give CLIENT_LOOKUP_FAILED whatever
    // connectedUserId is.
    userId == null && clientUserId != null && requestedUserId == null -> {
        ActivityMode.CLIENT_LOOKUP_FAILED
    }
    isOtherUserActivity(requestedUserId, connectedUserId) -> {
        ActivityMode.OTHER_USER
    }
    else -> {
        ActivityMode.CONNECTED_USER
    }
}

internal fun isOtherUserActivity(requestedUserId: String?, connectedUserId: String?): Boolean {
    // A requested id with a null connectedUserId counts as another user.
    return requestedUserId != null && requestedUserId != connectedUserId
}

internal fun connectedUserInitialTabIndex(
    hadRequestedId: Boolean,
    hasUnseenNotifications: Boolean
): Int? {
    if (!hadRequestedId) return null
    return if (hasUnseenNotifications) {
        OctopusDestination.Activity.notifications.selectedTabIndex
    } else {
        OctopusDestination.Activity.posts.selectedTabIndex
    }
}
