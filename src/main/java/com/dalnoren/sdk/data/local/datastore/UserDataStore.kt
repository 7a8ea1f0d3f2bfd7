/*
 * Keeps three values in one file, each as a JSON string under its own key. The three flows decode
 * their own key on every emission of the store, so a change to any one value makes all three flows
 * emit again. All setters encode first and then go through the private set, which writes the
 * string or removes the key. Decoding uses the default Json, so a stored string with unknown or
 * mismatched fields throws when its flow is collected.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.dalnoren.sdk.data.local.data.ClientUserData
import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.local.data.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * The SDK user (with its JWT), the host's client user and a pending magic-link request, each kept
 * as JSON so they survive a restart. Setting null removes the value.
 */
internal class UserDataStore(
    context: Context,
    scope: CoroutineScope,
) {
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("octopus_user")
    }

    /**
     * Null when the key is absent; otherwise the decoded value.
     */
    val userFlow: Flow<UserData?> = dataStore.data.map { it.decode<UserData>(USER) }
    val clientUserFlow: Flow<ClientUserData?> = dataStore.data.map { it.decode<ClientUserData>(CLIENT_USER) }
    val magicLinkRequestFlow: Flow<MagicLinkRequestData?> =
        dataStore.data.map { it.decode<MagicLinkRequestData>(MAGIC_LINK_REQUEST) }

    /**
     * The value is encoded before the edit starts, so the edit only stores or removes a string.
     */
    suspend fun setUser(user: UserData?) = set(USER, user?.let { Json.encodeToString(it) })

    suspend fun setClientUser(clientUser: ClientUserData?) =
        set(CLIENT_USER, clientUser?.let { Json.encodeToString(it) })

    suspend fun setMagicLinkRequest(request: MagicLinkRequestData?) =
        set(MAGIC_LINK_REQUEST, request?.let { Json.encodeToString(it) })

    private suspend fun set(key: Preferences.Key<String>, json: String?) {
        // Removing a key that is absent leaves the store as it was.
        dataStore.edit { if (json == null) it.remove(key) else it[key] = json }
    }

    /**
     * reified so that decodeFromString can resolve T's serializer at each call site.
     */
    private inline fun <reified T> Preferences.decode(key: Preferences.Key<String>): T? =
        this[key]?.let { Json.decodeFromString<T>(it) }

    private companion object {
        val USER = stringPreferencesKey("user")
        val CLIENT_USER = stringPreferencesKey("client_user")
        val MAGIC_LINK_REQUEST = stringPreferencesKey("magic_link_request")
    }
}
