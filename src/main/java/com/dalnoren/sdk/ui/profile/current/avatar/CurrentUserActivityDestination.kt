/*
 * Chooses a destination from two flags: the unified flag wins and gives the activity
 * notifications; otherwise unseen notifications pick the profile summary's notifications, else its
 * posts.
 */
package com.dalnoren.sdk.ui.profile.current.avatar

import com.dalnoren.sdk.ui.OctopusDestination

internal fun currentUserActivityDestination(
    unifiedProfileEnabled: Boolean,
    hasUnseenNotifications: Boolean
): OctopusDestination =
    if (unifiedProfileEnabled) {
        OctopusDestination.Activity.notifications
    } else if (hasUnseenNotifications) {
        OctopusDestination.CurrentUserProfileSummary.notifications
    } else {
        OctopusDestination.CurrentUserProfileSummary.posts
    }
