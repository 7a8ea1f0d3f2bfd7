/*
 * Checks which actions PostMenuSheet offers, depending on who wrote the post. The first test
 * creates a post as the signed-in user, deletes it through the sheet's confirmation dialog, and
 * checks both the dismiss callback and the local store. The second test opens the sheet on a
 * seeded post by another member and checks that report, block and group actions show while delete
 * does not.
 */
package com.dalnoren.sdk.ui.posts.menu

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.CreationSource
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.GroupRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.posts.PostsStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
internal class PostMenuSheetTest {
    @get:Rule(order = 0)
    val standIn = PostsStandIn()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theAuthorDeletesTheirPostAfterConfirmingAndTheSheetCloses() {
        // Sent through the repository, so the signed-in user is the author.
        val post = runBlocking {
            val group = (standIn.get<GroupRepository>().fetchGroups() as OctopusResult.Success).data.first { it.name == "Events" }
            val draft = Post.Draft(Post.Draft.Type.TEXT, text = "Selling my old controller, anyone?", group = group)
            (standIn.get<PostRepository>().sendPost(draft, CreationSource.USER) as OctopusResult.Success).data
        }
        var dismissed = false
        // onDismiss sets the flag that is waited on below.
        compose.setContent { OctopusTheme { PostMenuSheet(post = post, onDismiss = { dismissed = true }) } }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Delete the post").fetchSemanticsNodes().isNotEmpty() }
        // Not someone else's post: it cannot be reported.
        assertTrue(compose.onAllNodesWithText("Report this content").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Delete the post").performClick()
        compose.onNodeWithText("Delete this post?").assertExists()
        // Exact matching picks the dialog's "Delete" button rather than "Delete the post" or
        // "Delete this post?".
        compose.onNodeWithText("Delete").performClick()

        standIn.waitFor { dismissed }
        // After deletion the post is gone from the local store, so its flow's first value is null.
        assertTrue(runBlocking { standIn.get<PostRepository>().getLocalItemFlow(post.id).first() } == null)
    }

    @Test
    fun someoneElsesPostCanBeReportedOrItsAuthorBlockedButNotDeleted() {
        val post = standIn.post("My castle build after three weeks of work.")
        // onViewGroup is passed here, and with it the test expects a "View the group" action.
        compose.setContent { OctopusTheme { PostMenuSheet(post = post, onDismiss = {}, onViewGroup = {}) } }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Report this content").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Block this member").assertExists()
        compose.onNodeWithText("View the group").assertExists()
        assertTrue(compose.onAllNodesWithText("Delete the post").fetchSemanticsNodes().isEmpty())
    }
}
