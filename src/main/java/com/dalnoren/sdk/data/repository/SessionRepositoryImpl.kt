/*
 * Reads and writes the app and Octopus sessions through SessionsDataStore, and swaps the signed-in
 * user's JWT in UserDataStore. Reads take the current value by collecting only the first element
 * of a store flow. Updates hand the store a lambda whose receiver exposes the current app or
 * octopus session, and they return whatever the store returns.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.data.local.datastore.UserDataStore
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.repository.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class SessionRepositoryImpl(
    private val sessionsDataStore: SessionsDataStore,
    private val userDataStore: UserDataStore,
) : SessionRepository {
    /**
     * Built once from the store, so every collector and getOctopusSession read the same source
     * flow.
     */
    override val octopusSessionFlow: Flow<Sessions.Session.Octopus?> = sessionsDataStore.getOctopusSessionFlow()

    override suspend fun getAppSession(): Sessions.Session.App? = sessionsDataStore.getAppSessionFlow().first()

    override suspend fun getOctopusSession(): Sessions.Session.Octopus? = octopusSessionFlow.first()

    /**
     * The caller's transform sees only the app session, which the store's lambda receiver supplies
     * as app; the octopus session is left to the store.
     */
    override suspend fun updateAppSession(
        transform: (Sessions.Session.App?) -> Sessions.Session.App?,
    ): Sessions.Session.App? = sessionsDataStore.updateAppSession { transform(app) }

    override suspend fun updateOctopusSession(
        transform: (Sessions.Session.Octopus?) -> Sessions.Session.Octopus?,
    ): Sessions.Session.Octopus? = sessionsDataStore.updateOctopusSession { transform(octopus) }

    /**
     * With nobody signed in there is no token to replace, so the new one is dropped.
     */
    override suspend fun refreshSession(accessToken: String) {
        val user = userDataStore.userFlow.first() ?: return
        // Only jwt changes; copy keeps every other field of the stored user.
        userDataStore.setUser(user.copy(jwt = accessToken))
    }
}
