/*
 * Checks that another user's reply to the guest's comment appears as one unread notification, and
 * that the local flow publishes the fetched list too. Marking the notification read must update
 * both the flow and the next fetch.
 */
package com.dalnoren.sdk.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NotificationRepositoryTest {
    @Test
    fun `notifications are read, then marked read`() = StandInSdk().use { sdk ->
        runBlocking {
            sdk.get<ConnectionRepository>().connectAsGuest()
            val post = (sdk.get<PostRepository>().getFeedFirstPage("desc:all:", pageSize = 1) as OctopusResult.Success).data.posts.single()
            val comment = (sdk.get<CommentRepository>().sendComment(Comment.Draft(post, "Any news?")) as OctopusResult.Success).data
            // Another user answers the comment.
            sdk.server.store.locked {
                // Bao is a seeded user; create writes a Reply under the guest's comment as that
                // user.
                val bao = users.values.first { it.profile.nickname == "Bao" }
                create(bao, comment.id, GrpcModelProto.Content.newBuilder().setReply(GrpcModelProto.Reply.newBuilder().setText("Soon")).build())
            }
            val repository = sdk.get<NotificationRepository>()

            // Exactly one notification is expected, for that reply.
            val notification = (repository.fetchNotifications() as OctopusResult.Success).data.single()
            assertEquals("Bao replied to your comment", notification.text)
            assertFalse(notification.isRead)
            // The fetch also fills the local flow with the same list.
            assertEquals(listOf(notification), repository.getNotificationsFlow().first())
            // Ids are passed as a list, so several notifications can be marked in one call.
            assertTrue(repository.markNotificationsAsRead(listOf(notification.id)) is OctopusResult.Success)

            // The read state changes locally and, as the refetch shows, on the server.
            assertTrue(repository.getNotificationsFlow().first().single().isRead)
            assertTrue((repository.fetchNotifications() as OctopusResult.Success).data.single().isRead)
        }
    }
}
