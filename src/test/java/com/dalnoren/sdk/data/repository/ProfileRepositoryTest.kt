package com.dalnoren.sdk.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProfileRepositoryTest {
    @Test
    fun `the nickname and bio are updated, a refused nickname is an error`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()
            val repository = sdk.get<ProfileRepository>()
            // The guest connection above is what gives getProfile a value here; without it the !!
            // throws.
            val profile = repository.getProfile()!!

            // updateProfile receives the edited copy together with the profile as it was before
            // the edit.
            val result = repository.updateProfile(profile.copy(nickname = "Nadia", bio = "Hello"), profile)

            val updated = (result as OctopusResult.Success).data
            assertEquals("Nadia" to "Hello", updated.nickname to updated.bio)
            assertEquals(updated, repository.profileFlow.first())
            // The updated profile now serves as the "before" value, and the one-letter nickname
            // "A" must come back as InvalidArguments holding a single Other error.
            val refused = repository.updateProfile(updated.copy(nickname = "A"), updated) as OctopusResult.Failure.InvalidArguments
            assertTrue(refused.errors.single() is ProfileUpdateError.Other)
        }
    }

    @Test
    fun `another user is blocked and reported`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()
            val repository = sdk.get<ProfileRepository>()
            val other = sdk.server.store.locked { newUser(nickname = "Bob") }
            // fetchProfile loads the seeded user into the client, so getProfileFlow has a profile
            // to emit when it is read just after.
            repository.fetchProfile(other.id)
            assertEquals("Bob", repository.getProfileFlow(other.id).first()?.nickname)

            assertTrue(repository.blockUser(other.id) is OctopusResult.Success)
            assertTrue(repository.reportUser(other.id, listOf(Moderation.ReportReason.SpamAndScams)) is OctopusResult.Success)

            assertTrue(repository.getProfile()!!.blockedProfiles.any { it.userId == other.id })
            // The server store keeps report reasons as strings, so SpamAndScams is expected as
            // spam_and_scams.
            assertEquals(listOf("spam_and_scams"), sdk.server.store.locked { reports.single().reasons })
        }
    }
}
