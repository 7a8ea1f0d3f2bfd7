/*
 * Lists the three modes that resolveActivityMode can pick for the activity screen.
 */
package com.dalnoren.sdk.ui.profile.activity

internal enum class ActivityMode {
    CONNECTED_USER,
    OTHER_USER,
    CLIENT_LOOKUP_FAILED
}
