package com.dalnoren.bridge

import com.dalnoren.sdk.OctopusProfile
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

/**
 * Pairs [profile] with the connection [state] and maps each pair to a
 * [ProfileSnapshot], or `null` while not connected. A pair that is not
 * [isConsistent] is held for [PROFILE_SETTLE_MILLIS] first, so a newer
 * pair arriving meanwhile replaces it.
 */
internal fun profileSnapshots(
    profile: Flow<OctopusProfile?>,
    state: Flow<ConnectionRepository.ConnectionState>,
    isSso: () -> Boolean,
): Flow<ProfileSnapshot?> =
    combine(profile, state, ::Pair)
        .mapLatest { (profile, state) ->
            // an inconsistent pair waits; a newer pair cancels the wait
            if (!isConsistent(profile, state, isSso())) {
                // mapLatest cancels this wait when a newer pair arrives, so only the latest
                // inconsistent pair can get through; a consistent pair is emitted at once.
                delay(PROFILE_SETTLE_MILLIS)
            }
            // After the wait an inconsistent pair still yields its snapshot rather than being
            // dropped.
            snapshotOf(profile, state)
        }.distinctUntilChanged()

/**
 * Entitlements come from the connection state, not the profile; only clientUserId is read from the
 * profile. Any non-Connected state maps to null.
 */
internal fun snapshotOf(
    profile: OctopusProfile?,
    state: ConnectionRepository.ConnectionState,
) = when (state) {
    is ConnectionRepository.ConnectionState.Connected ->
        // a guest's snapshot carries no client user id
        ProfileSnapshot(
            entitlements = state.profile.entitlements,
            clientUserId = profile?.clientUserId.takeIf { !state.isGuest },
            isGuest = state.isGuest,
        )
    else -> null
}

/**
 * Whether [profile] actually describes [state]: a Connected pair needs
 * the state's entitlements and, outside guest mode on an SSO
 * connection, a client user id; a guest pair needs none. Any other
 * state needs the profile already cleared.
 */
internal fun isConsistent(
    profile: OctopusProfile?,
    state: ConnectionRepository.ConnectionState,
    isSso: Boolean,
) = when (state) {
    is ConnectionRepository.ConnectionState.Connected ->
        profile != null &&
            profile.entitlements == state.profile.entitlements &&
            if (state.isGuest) {
                // guest mode carries no client user id
                profile.clientUserId == null
            } else {
                // a signed-in SSO connection must carry the client user id
                !isSso || profile.clientUserId != null
            }
    else -> profile == null
}

/**
 * How long an inconsistent pair is held before its snapshot is
 * emitted anyway.
 */
internal const val PROFILE_SETTLE_MILLIS = 250L
