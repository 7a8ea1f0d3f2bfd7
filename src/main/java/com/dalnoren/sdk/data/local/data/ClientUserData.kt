package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * The host app's user as last given to the SDK, kept so the profile fields it owns survive a
 * restart.
 */
@Serializable
data class ClientUserData(
    val id: String,
    val profile: Profile,
) {
    @Serializable
    data class Profile(
        val nickname: String?,
        val bio: String?,
        val avatar: ImageData?,
    )
}
