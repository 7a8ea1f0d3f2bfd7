package com.dalnoren.sdk.ui.common.viewmodel

import com.dalnoren.sdk.ui.OctopusDestination

internal fun resolveProfileTapTarget(
    unifiedActive: Boolean,
    clientUserId: String?,
): ProfileTapTarget =
    when {
        // With unified profiles off, the native profile wins even when a client user id is
        // present.
        !unifiedActive -> ProfileTapTarget.NATIVE_PROFILE
        clientUserId != null -> ProfileTapTarget.HOST_CLIENT_PROFILE
        else -> ProfileTapTarget.OCTOPUS_ACTIVITY
    }

internal fun unifiedProfileActive(
    exposeClientUserId: Boolean,
    onNavigateToProfileWired: Boolean,
): Boolean = exposeClientUserId && onNavigateToProfileWired

internal fun profileDestination(userId: String, currentUserId: String?): OctopusDestination =
    if (userId == currentUserId) {
        OctopusDestination.CurrentUserProfileSummary.Posts
    } else {
        OctopusDestination.ProfileSummary(userId = userId)
    }
