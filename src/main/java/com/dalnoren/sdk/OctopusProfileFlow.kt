/*
 * Builds a stream of OctopusProfile from the profile repository. On SSO connections it also
 * combines the client user stream, and it drops repeated equal values.
 */
package com.dalnoren.sdk

import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A null profile gives null. For a guest profile, the client user id is null even when a client
 * user is present.
 */
internal fun octopusProfile(
    profile: CurrentUserProfile?,
    clientUser: ClientUser?,
): OctopusProfile? =
    profile?.let { currentProfile ->
        OctopusProfile(
            entitlements = currentProfile.entitlements.toSet(),
            clientUserId = clientUser?.userId.takeUnless { currentProfile.isGuest },
        )
    }

internal fun octopusProfileFlow(
    connectionRepository: ConnectionRepository,
    profileRepository: ProfileRepository,
): Flow<OctopusProfile?> {
    // The connection mode is read once, when the flow is built, so a later change of mode does not
    // switch branches.
    val result = if (connectionRepository.connectionMode is ConnectionMode.SSO) {
        combine(profileRepository.profileFlow, connectionRepository.clientUserFlow, ::octopusProfile)
    } else {
        profileRepository.profileFlow.map { profile ->
            octopusProfile(profile = profile, clientUser = null)
        }
    }

    // Because entitlements are a Set, lists that differ only in order or duplicates produce equal
    // profiles and emit once.
    return result.distinctUntilChanged()
}
