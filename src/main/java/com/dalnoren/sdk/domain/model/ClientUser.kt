package com.dalnoren.sdk.domain.model

/**
 * The user as the host app knows it, in SSO mode. Profile fields left null are managed by the
 * community rather than by the app.
 */
data class ClientUser(
    val userId: String,
    val profile: Profile? = null,
) {
    data class Profile(
        val nickname: String? = null,
        val bio: String? = null,
        val picture: Resource? = null,
    )
}
