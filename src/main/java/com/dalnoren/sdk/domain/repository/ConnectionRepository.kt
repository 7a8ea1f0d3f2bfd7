package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

/**
 * Who is signed in, and signing in and out.
 */
interface ConnectionRepository {
    val connectionMode: ConnectionMode

    /**
     * The host app's user in SSO mode; always null otherwise.
     */
    val clientUserFlow: Flow<ClientUser?>

    suspend fun getUser(): User?

    suspend fun connectAsGuest(): OctopusResult<ConnectionResult, GuestError>

    /**
     * Signs the host app's user in (SSO) with a token the provider gets from the host; the provider
     * is kept to refresh the entitlements later.
     */
    suspend fun connectUser(
        clientUser: ClientUser,
        tokenProvider: suspend () -> String,
    ): OctopusResult<ConnectionResult, ClientUserError>

    /**
     * Sends a sign-in link to the address; the request is kept until the link is confirmed.
     */
    suspend fun sendMagicLink(email: String): OctopusResult<MagicLinkRequest, MagicLinkError>

    /**
     * Signs in with the link sent last, once the user has opened it.
     */
    suspend fun confirmMagicLink(): OctopusResult<ConnectionResult, MagicLinkError>

    /**
     * Signs out; afterwards the state is NotConnected.
     */
    suspend fun logout()

    suspend fun getProfile(): CurrentUserProfile?

    suspend fun fetchProfile(): OctopusResult<CurrentUserProfile, *>

    suspend fun getConnectionState(): ConnectionState

    fun getConnectionStateFlow(): Flow<ConnectionState>

    suspend fun refreshEntitlements(): OctopusResult<Unit, RefreshEntitlementsError>

    sealed interface ConnectionState {
        data object NotConnected : ConnectionState
        data class Connected(val profile: CurrentUserProfile, val isGuest: Boolean) : ConnectionState
    }

    /**
     * The account a successful sign-in gave.
     */
    data class ConnectionResult(val user: User)
}
