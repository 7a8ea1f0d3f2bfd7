/*
 * Signs a user in as a guest, with a client-signed token or with an e-mail link, and every success
 * goes through signIn. signIn stores the user and then fetches the profile held by the profile
 * repository. The connection state is derived from that profile alone, so a stored user whose
 * profile is not yet known reads as NotConnected. For SSO, the last token provider is kept in
 * memory, and each connectUser result goes through clientUserBanState, so refreshEntitlements can
 * sign in again or refuse. logout clears all of these.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.MagicLinkServiceProto
import com.dalnoren.UserServiceProto
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.data.local.datastore.UserDataStore
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.MagicLinkService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.data.utils.callWithValidation
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.GuestError
import com.dalnoren.sdk.domain.repository.MagicLinkError
import com.dalnoren.sdk.domain.repository.RefreshEntitlementsError
import com.dalnoren.sdk.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The signed-in user and its JWT live in the user data store; its profile lives in the profile
 * repository, and the connection state follows that profile.
 */
internal class ConnectionRepositoryImpl(
    override val connectionMode: ConnectionMode,
    private val apiKey: String,
    private val linksHost: String,
    private val userService: UserService,
    private val magicLinkService: MagicLinkService,
    private val userDataStore: UserDataStore,
    private val userMapper: UserMapper,
    private val userRepository: UserRepository,
    private val profileRepository: ProfileRepositoryImpl,
) : ConnectionRepository {
    /**
     * Fed each connectUser result with its user id; its error makes refreshEntitlements fail
     * early, and logout clears it.
     */
    private val clientUserBanState = ClientUserBanState()

    /**
     * The provider of the last SSO connection, asked again when the entitlements are refreshed.
     */
    @Volatile
    private var clientTokenProvider: (suspend () -> String)? = null

    /**
     * In any mode other than SSO this emits a single null, whatever host user is stored.
     */
    override val clientUserFlow: Flow<ClientUser?> =
        if (connectionMode is ConnectionMode.SSO) {
            userDataStore.clientUserFlow.map { data -> data?.let { with(userMapper) { it.toDomain() } } }
        } else {
            flowOf(null)
        }

    override suspend fun getUser(): User? = userRepository.getUser()

    override suspend fun connectAsGuest(): OctopusResult<ConnectionResult, GuestError> =
        callWithValidation<UserServiceProto.GetGuestJwtResponse, GuestError> { userService.getGuestJwt() }
            .andThen { response ->
                with(userMapper) {
                    // A response with neither branch set falls into the error branch.
                    if (response.hasSuccess()) {
                        OctopusResult.Success(signIn(response.success.toData()))
                    } else {
                        OctopusResult.Failure.InvalidArguments(response.error.toDomain())
                    }
                }
            }

    override suspend fun connectUser(
        clientUser: ClientUser,
        tokenProvider: suspend () -> String,
    ): OctopusResult<ConnectionResult, ClientUserError> {
        // Saved before the call and kept even if the call fails, so refreshEntitlements can retry
        // with it.
        clientTokenProvider = tokenProvider
        val result = callWithValidation<UserServiceProto.GetJwtFromClientSignedTokenResponse, ClientUserError> {
            userService.getJwtFromClientSignedToken(tokenProvider())
        }.andThen { response ->
            with(userMapper) {
                if (response.hasSuccess()) {
                    // Read before it is overwritten and kept only for the same user id. After a
                    // switch of user the previous profile is null, so every non-null host value
                    // counts as changed.
                    val previous = userDataStore.clientUserFlow.first()?.takeIf { it.id == clientUser.userId }?.toDomain()
                    userDataStore.setClientUser(clientUser.toData())
                    // signIn runs first, so takeHostProfile compares against the profile fetched
                    // for this sign-in.
                    OctopusResult.Success(signIn(response.success.toData()).also { takeHostProfile(clientUser.profile, previous?.profile) })
                } else {
                    OctopusResult.Failure.InvalidArguments(response.error.toDomain())
                }
            }
        }
        // Every result, success or failure, is handed to record, and what record returns becomes
        // the result.
        return clientUserBanState.record(clientUser.userId, result)
    }

    override suspend fun sendMagicLink(email: String): OctopusResult<MagicLinkRequest, MagicLinkError> =
        callWithValidation<MagicLinkServiceProto.GenerateLinkResponse, MagicLinkError> {
            magicLinkService.generateLink(email, "https://$linksHost/magic-link?apiKey=$apiKey")
        }.andThen { response ->
            if (response.hasError()) {
                OctopusResult.Failure.InvalidArguments(
                    when (response.error.errorCode) {
                        MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.ErrorCode.EMAIL_INVALID ->
                            MagicLinkError.EmailInvalid(response.error.message)
                        MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.ErrorCode.USER_BANNED ->
                            MagicLinkError.UserBanned(response.error.message)
                        else -> MagicLinkError.Unknown(response.error.message)
                    }
                )
            } else {
                val request = MagicLinkRequest(id = response.magicLinkId, email = email)
                // Replaces any earlier request, so confirmMagicLink can only confirm the latest
                // link sent.
                userDataStore.setMagicLinkRequest(with(userMapper) { request.toData() })
                OctopusResult.Success(request)
            }
        }

    override suspend fun confirmMagicLink(): OctopusResult<ConnectionResult, MagicLinkError> {
        // With no link sent, the method fails locally and makes no network call.
        val request = userDataStore.magicLinkRequestFlow.first()
            ?: return OctopusResult.Failure.InvalidArguments(MagicLinkError.Unknown("No sign-in link was sent"))
        return callWithValidation<MagicLinkServiceProto.IsAuthenticatedResponse, MagicLinkError> {
            magicLinkService.getJwt(request.id, request.email)
        }.andThen { response ->
            if (response.hasSuccess()) {
                // Cleared only on success. Every error, including LINK_NOT_VALIDATED_YET, keeps
                // the request so the call can be repeated.
                userDataStore.setMagicLinkRequest(null)
                OctopusResult.Success(signIn(with(userMapper) { response.success.toData() }))
            } else {
                OctopusResult.Failure.InvalidArguments(
                    when (response.error.errorCode) {
                        MagicLinkServiceProto.ConfirmLinkError.ErrorCode.LINK_NOT_VALIDATED_YET ->
                            MagicLinkError.NotValidatedYet(response.error.message)
                        MagicLinkServiceProto.ConfirmLinkError.ErrorCode.USER_BANNED ->
                            MagicLinkError.UserBanned(response.error.message)
                        else -> MagicLinkError.Unknown(response.error.message)
                    }
                )
            }
        }
    }

    override suspend fun logout() {
        // Sign-out is local; no server call is made.
        userDataStore.setUser(null)
        userDataStore.setClientUser(null)
        clientTokenProvider = null
        clientUserBanState.clear()
        profileRepository.currentProfile.value = null
    }

    override suspend fun getProfile(): CurrentUserProfile? = profileRepository.getProfile()

    override suspend fun fetchProfile(): OctopusResult<CurrentUserProfile, *> = profileRepository.fetchCurrentProfile()

    /**
     * After a restart the user is stored but its profile is not known yet, so it is fetched here;
     * until that succeeds the state stays NotConnected.
     */
    override suspend fun getConnectionState(): ConnectionState {
        // For example, a user stored before a restart with no profile known yet triggers one
        // fetch; when a profile is already known, the network is skipped.
        if (getProfile() == null && getUser() != null) fetchProfile()
        return stateOf(getProfile())
    }

    override fun getConnectionStateFlow(): Flow<ConnectionState> =
        profileRepository.profileFlow.onStart { getConnectionState() }.map(::stateOf)

    /**
     * Only an SSO user can refresh, by signing in again with a new token from the host; a user
     * banned since then is refused without asking the server.
     */
    override suspend fun refreshEntitlements(): OctopusResult<Unit, RefreshEntitlementsError> {
        // A null provider means connectUser has not run since start or since logout, as for a
        // guest or e-mail user.
        val tokenProvider = clientTokenProvider
            ?: return OctopusResult.Failure.InvalidArguments(RefreshEntitlementsError.NoClientTokenProvider())
        // Checked before the provider is called, so a banned user's host is not asked for a token.
        clientUserBanState.error?.let { ban ->
            return OctopusResult.Failure.InvalidArguments(RefreshEntitlementsError.UserBanned(ban.errorMessage))
        }
        val clientUser = clientUserFlow.first()
            ?: return OctopusResult.Failure.InvalidArguments(RefreshEntitlementsError.UserNotConnected())
        // connectUser also records the new result in the ban state and applies the host profile
        // again.
        return when (val result = connectUser(clientUser, tokenProvider)) {
            is OctopusResult.Success -> OctopusResult.Success(Unit)
            is OctopusResult.Failure.InvalidArguments -> OctopusResult.Failure.InvalidArguments(
                result.errors.map { error ->
                    if (error is ClientUserError.UserBanned) {
                        // Errors map one to one: a ban keeps its meaning, and every other error
                        // becomes ServerError with its message.
                        RefreshEntitlementsError.UserBanned(error.errorMessage)
                    } else {
                        RefreshEntitlementsError.ServerError(error.errorMessage)
                    }
                }
            )
            // A missing network is returned as InvalidArguments with NoNetwork; a connection
            // failure passes through unchanged.
            OctopusResult.Failure.NoNetwork -> OctopusResult.Failure.InvalidArguments(RefreshEntitlementsError.NoNetwork())
            is OctopusResult.Failure.Connection -> result
        }
    }

    /**
     * Stores the user so the next calls carry its JWT, then fetches its profile; a failed fetch is
     * made again when the connection state is read.
     */
    private suspend fun signIn(user: UserData): ConnectionResult {
        userDataStore.setUser(user)
        // The fetch result is not checked, so a stored user always yields a ConnectionResult.
        profileRepository.fetchCurrentProfile()
        return ConnectionResult(with(userMapper) { user.toDomain() })
    }

    /**
     * The host's values of its user's profile: a field it manages follows them, another takes only
     * a value changed since its previous connectUser, so the user's own edits in the community stay.
     * A failed update leaves the sign-in as it is.
     */
    private suspend fun takeHostProfile(given: ClientUser.Profile?, previous: ClientUser.Profile?) {
        // With no profile known there is nothing to merge, so the host values are skipped.
        val old = profileRepository.getProfile() ?: return
        // Only SSO lists app-managed fields; in any other mode the set is empty.
        val managed = (connectionMode as? ConnectionMode.SSO)?.appManagedFields.orEmpty()
        fun <T> take(field: ProfileField, host: T?, before: T?, community: T): T =
            if (host != null && (field in managed || host != before)) host else community
        val new = old.copy(
            nickname = take(ProfileField.NICKNAME, given?.nickname, previous?.nickname, old.nickname),
            bio = take(ProfileField.BIO, given?.bio, previous?.bio, old.bio),
            picture = take(ProfileField.PICTURE, given?.picture as? Resource.Remote, previous?.picture as? Resource.Remote, old.picture),
        )
        // Sent only when some field differs, with the old profile passed alongside.
        if (new != old) profileRepository.updateProfile(new, old)
    }

    private fun stateOf(profile: CurrentUserProfile?): ConnectionState =
        profile?.let { ConnectionState.Connected(it, it.isGuest) } ?: ConnectionState.NotConnected
}
