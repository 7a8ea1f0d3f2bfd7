/*
 * Uses the PostsStandIn rule rather than StandInUi. It creates a post, reads the post's single
 * comment from the ascending comments feed, and renders ResponseCard with a PostCommentViewModel
 * taken from the container. The test checks the comment's text, that the replies link calls
 * onSeeRepliesClick, and that tapping Like stores a Heart reaction on the locally stored comment.
 */
package com.dalnoren.sdk.ui.responses

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.posts.PostsStandIn
import com.dalnoren.sdk.ui.posts.list.PostCommentViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
internal class ResponseCardTest {
    /**
     * Rule order puts PostsStandIn before the compose rule.
     */
    @get:Rule(order = 0)
    val standIn = PostsStandIn()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aCommentShowsItsTextLeadsToItsRepliesAndTheLikeButtonStoresAHeart() {
        val post = standIn.post("Welcome to the community! Introduce yourself below.")
        val repository = standIn.get<CommentRepository>()
        // single() requires exactly one comment in the first page of 10; the later checks on its
        // text and on "See 1 reply" rely on the content the post comes with.
        val comment = runBlocking {
            (repository.getFeedFirstPage(post.commentsFeeds.ascendingId!!, 10) as OctopusResult.Success).data.comments.single()
        }
        val viewModel = standIn.sdk.koin.get<PostCommentViewModel>()
        var repliesOpened = false
        compose.setContent {
            OctopusTheme {
                ResponseCard(viewModel, comment, ResponseDisplayMode.Summary(null), onReplyClick = {}, onSeeRepliesClick = { repliesOpened = true })
            }
        }

        // Searching the unmerged tree matches each child node on its own, even where the card
        // merges its children's semantics.
        compose.onNodeWithText("Hi all, Bao here.", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("See 1 reply", useUnmergedTree = true).performClick()
        // The click callback runs during performClick, so no wait is needed before checking the
        // flag.
        assertTrue(repliesOpened)
        compose.onNodeWithContentDescription("Like", useUnmergedTree = true).performClick()

        // Reads the stored comment again on every call from the repository's local flow; the !!
        // fails if the comment is no longer stored.
        val stored = { runBlocking { repository.getLocalItemFlow(comment.id).first()!! } }
        // Polls until any reaction exists and then checks its kind separately, so a wrong kind
        // fails as a value mismatch rather than a timeout.
        standIn.waitFor { stored().userReaction != null }
        assertEquals(OctopusItem.Reaction.Kind.Heart, stored().userReaction?.kind)
    }
}
