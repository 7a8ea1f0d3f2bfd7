package com.dalnoren.sdk.ui.profile.current.summary

import androidx.annotation.StringRes

import com.dalnoren.sdk.ui.R

/**
 * Tabs available on the current-user summary screen, in order.
 */
internal enum class CurrentUserProfileTab(val publicIndex: Int, @StringRes val labelRes: Int) {
    /**
     * publicIndex equals each entry's ordinal here, 0 to 2, matching declaration order.
     */
    POSTS(0, R.string.profile_tabs_posts),
    COMMENTS(1, R.string.profile_tabs_comments),
    NOTIFICATIONS(2, R.string.profile_tabs_notifications),
}
