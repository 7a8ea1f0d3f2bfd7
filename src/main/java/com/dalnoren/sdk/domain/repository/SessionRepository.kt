package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Sessions
import kotlinx.coroutines.flow.Flow

interface SessionRepository {
    val octopusSessionFlow: Flow<Sessions.Session.Octopus?>

    suspend fun getAppSession(): Sessions.Session.App?

    suspend fun getOctopusSession(): Sessions.Session.Octopus?

    /**
     * Stores what transform makes of the current session, null removing it, and returns it.
     */
    suspend fun updateAppSession(
        transform: (Sessions.Session.App?) -> Sessions.Session.App?,
    ): Sessions.Session.App?

    suspend fun updateOctopusSession(
        transform: (Sessions.Session.Octopus?) -> Sessions.Session.Octopus?,
    ): Sessions.Session.Octopus?

    /**
     * Keeps the access token the server sent back in place of the one the user had.
     */
    suspend fun refreshSession(accessToken: String)
}
