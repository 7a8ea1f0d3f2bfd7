package com.dalnoren.sdk.ui.profile.activity

import com.dalnoren.sdk.ui.R

/** Tabs of the activity screen with their label resources. */
internal enum class ActivityTab(val publicIndex: Int, val labelRes: Int) {
    /**
     * Indexes are set explicitly, so reordering the entries does not change any tab's index.
     */
    NOTIFICATIONS(0, R.string.profile_tabs_notifications),
    COMMENTS(1, R.string.profile_tabs_comments),
    POSTS(2, R.string.profile_tabs_posts)
}
