/*
 * Compose tests of the comment list and reply list, each rendered alone inside OctopusTheme
 * against PostsStandIn's seeded data. Both tests wait up to ten seconds for a seeded text to
 * appear, because the lists fill in asynchronously after composition. The first test then follows
 * a tap on a reply link through the navigator's event flow and back into the comment repository,
 * to check which comment the tap opened.
 */
package com.dalnoren.sdk.ui.comments.list

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.comments.replies.list.RepliesList
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.posts.PostsStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
internal class CommentsListTest {
    /**
     * Order 0 makes PostsStandIn the outer rule, so its Koin modules, guest session and activity
     * registration are in place before the compose rule launches its activity.
     */
    @get:Rule(order = 0)
    val standIn = PostsStandIn()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * A getter, so each read fetches the root feed again and picks the post whose text matches
     * exactly.
     */
    private val welcome get() = standIn.post("Welcome to the community! Introduce yourself below.")

    @Test
    fun aPostsCommentsShowAndSeeingTheRepliesOpensTheComment() {
        val post = welcome
        compose.setContent {
            OctopusTheme { CommentsList(post, header = {}, placeHolder = {}, isRefreshing = false, onRefresh = {}) }
        }
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Hi all, Bao here.", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNodeWithText("See 1 reply", useUnmergedTree = true).performClick()

        // The first navigation event after the click must be a NavigateTo carrying CommentDetails;
        // any other event makes the casts on the next line throw.
        val event = runBlocking { withTimeout(10_000) { standIn.get<OctopusNavigator>().navigationEvents.first() } }
        val destination = (event as OctopusNavigationEvent.NavigateTo).destination as OctopusDestination.CommentDetails
        // The opened comment is read from the local store, and its parentId must equal the post's
        // id.
        assertEquals(post.id, runBlocking { standIn.get<CommentRepository>().getLocalItemFlow(destination.commentId).first() }?.parentId)
    }

    @Test
    fun aCommentsRepliesShow() {
        // Reads the first page of the post's ascending comments feed with a page size of 10;
        // single() throws unless that page holds exactly one comment.
        val comment = runBlocking {
            (standIn.get<CommentRepository>().getFeedFirstPage(welcome.commentsFeeds.ascendingId!!, 10) as OctopusResult.Success)
                .data.comments.single()
        }
        compose.setContent {
            OctopusTheme { RepliesList(comment, header = {}, placeHolder = {}, isRefreshing = false, onRefresh = {}) }
        }

        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Welcome, Bao!", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
