/*
 * Renders PostCard in detail mode for a seeded post and checks that taps reach the repository.
 * showCard feeds the card from the post's local item flow, so after a like or a poll vote the
 * stored post redraws the card. storedPost reads that same store to check what the tap saved.
 */
package com.dalnoren.sdk.ui.posts

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.posts.list.PostsListViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf

@RunWith(AndroidJUnit4::class)
internal class PostCardTest {
    @get:Rule(order = 0)
    val standIn = PostsStandIn()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Returns the view model and the post id; the view model is built with post.parentId as its
     * feed id.
     */
    private fun showCard(text: String): Pair<PostsListViewModel, String> {
        val post = standIn.post(text)
        val viewModel = standIn.sdk.koin.get<PostsListViewModel> { parametersOf(post.parentId) }
        // The card shows the post as stored, as a list does, so a vote shows once it is stored.
        val stored = standIn.get<PostRepository>().getLocalItemFlow(post.id)
        compose.setContent {
            // Shows the fetched post until the store emits.
            val shown by stored.collectAsState(post)
            // The fallback to post keeps the card drawn if the store emits null.
            OctopusTheme { PostCard(viewModel, shown ?: post, PostDisplayMode.Detail, playVideo = false, onCardTap = null, onCommentButtonTap = {}) }
        }
        return viewModel to post.id
    }

    /**
     * !! fails the test if the post is missing from the local store.
     */
    private fun storedPost(id: String) = runBlocking { standIn.get<PostRepository>().getLocalItemFlow(id).first()!! }

    @Test
    fun aPostShowsItsTextAndAuthorAndTheLikeButtonStoresAHeart() {
        val (_, id) = showCard("Patch notes are out: new maps and a ranked mode.")
        compose.onNodeWithText("Patch notes are out: new maps and a ranked mode.", substring = true, useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Ada", useUnmergedTree = true).assertExists()

        compose.onNodeWithContentDescription("Like", useUnmergedTree = true).performClick()

        // Polls with the main looper running until the like is stored.
        standIn.waitFor { storedPost(id).userReaction != null }
        assertEquals(OctopusItem.Reaction.Kind.Heart, storedPost(id).userReaction?.kind)
    }

    @Test
    fun aPollShowsItsAnswersAndAVoteShowsTheResults() {
        val (_, id) = showCard("Who is joining the Saturday tournament?")

        compose.onNodeWithText("Maybe", useUnmergedTree = true).performClick()

        standIn.waitFor { storedPost(id).currentUserVote != null }
        assertEquals("Maybe", storedPost(id).currentUserVote?.text?.original?.text)
        // Three votes now, two of them for Maybe (percentages are rounded down): the results
        // replace the answer buttons.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("66%", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("33%", useUnmergedTree = true).assertExists()
    }
}
