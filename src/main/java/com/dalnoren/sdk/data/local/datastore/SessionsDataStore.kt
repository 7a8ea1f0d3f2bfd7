/*
 * Persists both sessions as one JSON string under a single preferences key in its own file. The
 * two flows decode that string on every store emission and each picks out one session. The two
 * update methods share the private update, which decodes the whole record, applies the change and
 * re-encodes it, so updating one session writes the other back unchanged. StoredSessions is the
 * serializable mirror of SessionsData and converts played-video durations to and from whole
 * milliseconds.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.dalnoren.sdk.data.local.data.SessionsData
import com.dalnoren.sdk.domain.model.Sessions
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Keeps the current app and Octopus sessions across restarts, so a stopped session is still known
 * when the next one starts. Each update runs inside the store's edit, so concurrent updates never
 * lose each other.
 */
internal class SessionsDataStore(
    context: Context,
    scope: CoroutineScope,
) {
    /**
     * Each store in this package opens a different file name, so keys of one store never collide
     * with those of another.
     */
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("octopus_sessions")
    }

    /**
     * Emits null when the key is absent or no app session is set; a stored string that fails to
     * decode throws inside the flow when it is collected.
     */
    fun getAppSessionFlow(): Flow<Sessions.Session.App?> = dataStore.data.map { it.sessions().app }

    /**
     * Both sessions share one key, so this flow also emits when only the app session changes.
     */
    fun getOctopusSessionFlow(): Flow<Sessions.Session.Octopus?> = dataStore.data.map { it.sessions().octopus }

    /**
     * The block gets both current sessions and returns the new app session; null removes it.
     */
    suspend fun updateAppSession(block: SessionsData.() -> Sessions.Session.App?): Sessions.Session.App? =
        update { copy(app = block()) }.app

    /**
     * The block also sees the current app session, which is written back as it was.
     */
    suspend fun updateOctopusSession(block: SessionsData.() -> Sessions.Session.Octopus?): Sessions.Session.Octopus? =
        update { copy(octopus = block()) }.octopus

    /**
     * Returns the exact record that was written, so callers get the new session without reading
     * the store again.
     */
    private suspend fun update(transform: SessionsData.() -> SessionsData): SessionsData {
        // This initial value only satisfies definite assignment; once edit returns normally it has
        // been replaced by the transformed record.
        var updated = SessionsData()
        // The record is read from the edit's own preferences, not from a separate read beforehand,
        // which is what keeps a concurrent edit from being overwritten.
        dataStore.edit { preferences ->
            updated = preferences.sessions().transform()
            // The whole record is re-encoded; for example, an octopus-only update still stores the
            // current app session unchanged.
            preferences[SESSIONS] = Json.encodeToString(StoredSessions.from(updated))
        }
        return updated
    }

    /**
     * An absent key gives SessionsData's defaults instead of null, so callers and transforms
     * always get a value.
     */
    private fun Preferences.sessions(): SessionsData =
        this[SESSIONS]?.let { Json.decodeFromString<StoredSessions>(it).toData() } ?: SessionsData()

    /**
     * The stored form of the sessions; durations are kept in milliseconds.
     */
    @Serializable
    private data class StoredSessions(val app: App? = null, val octopus: Octopus? = null) {
        // Mirrors Sessions.Session.App field by field, except that playedVideosMs keeps only a
        // millisecond count per video id.
        @Serializable
        data class App(
            val id: String,
            val isNew: Boolean,
            val startTime: Long,
            val lastUpdate: Long,
            val stopTime: Long?,
            val toggledTranslations: Map<String, Boolean>,
            val playedVideosMs: Map<String, Long>,
            val videosMuted: Boolean,
        )

        @Serializable
        data class Octopus(val id: String, val startCount: Int, val startTime: Long, val stopTime: Long?)

        // Each PlayedVideo is rebuilt from its map key, so its id always matches the key; for
        // example, "v1" mapped to 1500 becomes PlayedVideo("v1", 1500 ms).
        fun toData() = SessionsData(
            app = app?.run {
                Sessions.Session.App(
                    id = id,
                    isNew = isNew,
                    startTime = startTime,
                    lastUpdate = lastUpdate,
                    stopTime = stopTime,
                    toggledTranslations = toggledTranslations,
                    playedVideos = playedVideosMs.mapValues { (videoId, ms) ->
                        Sessions.Session.App.PlayedVideo(videoId, ms.milliseconds)
                    },
                    videosMuted = videosMuted,
                )
            },
            octopus = octopus?.run { Sessions.Session.Octopus(id, startCount, startTime, stopTime) },
        )

        companion object {
            // inWholeMilliseconds truncates, so a 1.9 ms play is stored as 1 ms. Only the duration
            // of each PlayedVideo is kept, and on read its id is taken from the map key.
            fun from(data: SessionsData) = StoredSessions(
                app = data.app?.run {
                    App(
                        id = id,
                        isNew = isNew,
                        startTime = startTime,
                        lastUpdate = lastUpdate,
                        stopTime = stopTime,
                        toggledTranslations = toggledTranslations,
                        playedVideosMs = playedVideos.mapValues { it.value.duration.inWholeMilliseconds },
                        videosMuted = videosMuted,
                    )
                },
                octopus = data.octopus?.run { Octopus(id, startCount, startTime, stopTime) },
            )
        }
    }

    private companion object {
        /**
         * One key holds the whole JSON record of both sessions.
         */
        val SESSIONS = stringPreferencesKey("sessions")
    }
}
