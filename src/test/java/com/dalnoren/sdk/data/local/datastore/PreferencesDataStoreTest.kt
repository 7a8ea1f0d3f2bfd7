/*
 * Checks that PreferenceRepositoryImpl creates the install id on the first read and keeps
 * returning it, even through a new PreferencesDataStore that plays the part of a restart. Each
 * store runs in its own scope under a separate Job, which is cancelled and joined before the next
 * store opens on the same context.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.data.repository.PreferenceRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PreferencesDataStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun `the install id is created once and kept after a restart`() = runBlocking {
        val firstRun = Job()
        val repository = PreferenceRepositoryImpl(PreferencesDataStore(context, CoroutineScope(Dispatchers.IO + firstRun)))
        val installId = repository.getInstallId()
        // 16 UUID bytes in unpadded Base64.
        assertEquals(22, installId.length)
        // A second read in the same run must not create a new id.
        assertEquals(installId, repository.getInstallId())
        // The first store's scope is cancelled and joined before the second store opens, since
        // DataStore allows only one active instance per file.
        firstRun.cancelAndJoin()

        val secondRun = Job()
        val restarted = PreferenceRepositoryImpl(PreferencesDataStore(context, CoroutineScope(Dispatchers.IO + secondRun)))
        // The new store reads the id the first one persisted.
        assertEquals(installId, restarted.getInstallId())
        secondRun.cancelAndJoin()
    }
}
