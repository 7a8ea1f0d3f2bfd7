/*
 * Checks that PostMapper's fingerprints of client posts and shared drafts come from their content:
 * equal copies give equal fingerprints, and changing any one field gives a different one. The
 * mapper is assembled from real collaborators. Its PreferencesDataStore is bound to a coroutine
 * scope owned by the test, which is cancelled after each test.
 */
package com.dalnoren.sdk.data.mapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil3.ImageLoader
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PostMapperFingerprintTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The scope has the IO dispatcher plus its own Job, so the cancel in the After method ends
     * whatever PreferencesDataStore launched in it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val postMapper = run {
        val preferences = PreferencesDataStore(context, scope)
        val statusMapper = StatusMapper(ModerationMapper())
        // The same StatusMapper and PreferencesDataStore instances are passed both to PostMapper
        // and to GroupMapper.
        PostMapper(
            mediaMapper = MediaMapper(ImageLoader.Builder(context).build(), ImageRequestBuilder(context)),
            statusMapper = statusMapper,
            translationMapper = TranslationMapper(),
            profileMapper = ProfileMapper(),
            reactionMapper = ReactionMapper(),
            groupMapper = GroupMapper(preferences, statusMapper, SectionMapper(), TranslationMapper()),
            preferencesDataStore = preferences,
        )
    }

    @After
    fun cancel() = scope.cancel()

    @Test
    fun `a client post's fingerprint is stable for equal input and differs for any other`() = runBlocking {
        val post = ClientPost(
            objectId = "object-1",
            text = "Look at this",
            attachment = Resource.Remote("https://images.example/1.png"),
            catchPhrase = "New!",
            viewObjectButtonText = "Open",
            groupId = "group-1",
        )
        val fingerprint = post.toFingerprint(postMapper)

        // Whatever the input, the fingerprint is expected to be exactly 64 characters long.
        assertEquals(64, fingerprint.length)
        // copy() gives a new but equal instance, so the fingerprint must come from the field
        // values, not from object identity.
        assertEquals(fingerprint, post.copy().toFingerprint(postMapper))
        // Each variant differs from post in exactly one field, including optional fields set to
        // null, so the loop shows that every field feeds the fingerprint.
        for (other in listOf(
            post.copy(objectId = "object-2"),
            post.copy(text = "Look at that"),
            post.copy(attachment = Resource.Remote("https://images.example/2.png")),
            post.copy(attachment = null),
            post.copy(catchPhrase = null),
            post.copy(viewObjectButtonText = "See"),
            post.copy(groupId = null),
        )) {
            // The variant's toString is the failure message, naming the change that left the
            // fingerprint unchanged.
            assertNotEquals(other.toString(), fingerprint, other.toFingerprint(postMapper))
        }
    }

    @Test
    fun `a shared draft's fingerprint depends on its action and text`() = runBlocking {
        val draft = Post.Draft(
            type = Post.Draft.Type.TEXT,
            text = "Shared",
            customAction = Post.Draft.CustomAction(label = "Play", targetUrl = "game://level/1"),
        )
        val fingerprint = draft.toBridgeShareFingerprint(postMapper)

        assertEquals(fingerprint, draft.copy().toBridgeShareFingerprint(postMapper))
        // Only the text and the custom action's target URL are varied; the label stays Play in
        // both drafts.
        assertNotEquals(fingerprint, draft.copy(text = "Shared!").toBridgeShareFingerprint(postMapper))
        assertNotEquals(
            fingerprint,
            draft.copy(customAction = Post.Draft.CustomAction("Play", "game://level/2")).toBridgeShareFingerprint(postMapper),
        )
    }
}
