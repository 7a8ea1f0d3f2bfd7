/*
 * Keeps the ban error from the latest connection result of one client user and updates it without
 * locks through an atomic reference. Each call to record looks for a UserBanned error and stores
 * it with the user id. A ban stays for the same user through later non-successful results, while a
 * success or a new user drops it. clear resets everything.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import java.util.concurrent.atomic.AtomicReference

internal class ClientUserBanState {
    private data class State(
        val clientUserId: String,
        val error: ClientUserError.UserBanned?,
    )

    private val state = AtomicReference<State?>(null)

    val error: ClientUserError.UserBanned?
        get() = state.get()?.error

    fun record(
        userId: String,
        result: OctopusResult<ConnectionRepository.ConnectionResult, ClientUserError>,
    ): OctopusResult<ConnectionRepository.ConnectionResult, ClientUserError> {
        // Only an InvalidArguments failure can carry a ban, and the first UserBanned error wins;
        // any other result gives null here.
        val detectedBan = (result as? OctopusResult.Failure.InvalidArguments)
            ?.errors
            ?.filterIsInstance<ClientUserError.UserBanned>()
            ?.firstOrNull()

        while (true) {
            val current = state.get()
            // A previous ban is kept for the same user until a successful result clears it
            val retainedBan = current
                ?.takeIf { it.clientUserId == userId && result !is OctopusResult.Success }
                ?.error

            val next = State(
                clientUserId = userId,
                error = detectedBan ?: retainedBan,
            )

            // If another thread changed the state after get, the loop recomputes against the new
            // value; the caller's result is always returned unchanged.
            if (state.compareAndSet(current, next)) {
                return result
            }
        }
    }

    fun clear() {
        state.set(null)
    }
}
