/*
 * Seeds a post by the signed-in user in General and a comment on it by Ada, directly in the server
 * store, and then renders NotificationsList. The test waits for the matching notification text and
 * then polls the server until every notification of the user is marked read.
 */
package com.dalnoren.sdk.ui.notifications.list

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto.Comment
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.GrpcModelProto.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.StandInUi
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NotificationsListTest {
    @get:Rule(order = 0)
    val standIn = StandInUi()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aNotificationShowsAndIsMarkedReadOnceShown() {
        // Seeding happens before setContent, so the list's first load already sees the
        // notification.
        standIn.server.store.locked {
            val ada = users.values.first { it.profile.nickname == "Ada" }
            val general = objects.values.first { it.content.hasTopic() && it.content.topic.name == "General" }
            // The signed-in user is the post's author, so Ada's comment is a notification for
            // them.
            val post = create(users.getValue(standIn.userId), general.id, Content.newBuilder().setPost(Post.newBuilder().setText("Hello")).build())
            create(ada, post.id, Content.newBuilder().setComment(Comment.newBuilder().setText("Welcome!")).build())
        }

        compose.setContent { OctopusTheme { NotificationsList() } }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Ada commented on your post").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada commented on your post").assertIsDisplayed()
        // The read state is checked on the server, so displaying the notification must lead the
        // list to report it as read.
        compose.waitUntil(10_000) {
            standIn.server.store.locked { users.getValue(standIn.userId).notifications.all { it.isRead } }
        }
    }
}
