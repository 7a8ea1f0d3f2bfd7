/*
 * Names the three places a profile tap can lead; resolveProfileTapTarget picks one.
 */
package com.dalnoren.sdk.ui.common.viewmodel

internal enum class ProfileTapTarget {
    HOST_CLIENT_PROFILE,
    OCTOPUS_ACTIVITY,
    NATIVE_PROFILE,
}
