/*
 * Lists the ways an entitlements refresh can fail as a sealed set, so callers can match every
 * case; each case supplies the errorMessage its network ServerError parent requires.
 */
package com.dalnoren.sdk.domain.repository

/**
 * Domain-level error returned when refreshing the entitlements fails.
 */
sealed interface RefreshEntitlementsError : com.dalnoren.sdk.domain.network.ServerError {

    /**
     * The only case that can carry the underlying throwable along with its message.
     */
    data class ServerError(
        override val errorMessage: String,
        val throwable: Throwable? = null
    ) : RefreshEntitlementsError

    data class NoClientTokenProvider(override val errorMessage: String = "No client token provider registered") : RefreshEntitlementsError

    data class UserNotConnected(override val errorMessage: String = "No connected user") : RefreshEntitlementsError

    data class NoNetwork(override val errorMessage: String = "No network") : RefreshEntitlementsError

    /**
     * Has no default message, so callers must supply one.
     */
    data class UserBanned(override val errorMessage: String) : RefreshEntitlementsError
}
