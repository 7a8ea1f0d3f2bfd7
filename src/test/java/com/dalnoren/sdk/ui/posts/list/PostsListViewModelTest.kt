/*
 * Checks PostsListViewModel against the repository's first page of the root feed. The list must
 * hold the same posts in the same order with nothing more to load, and a reaction toggled through
 * the view model must show on the list's post.
 */
package com.dalnoren.sdk.ui.posts.list

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.posts.PostsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf

@RunWith(AndroidJUnit4::class)
internal class PostsListViewModelTest {
    @get:Rule
    val standIn = PostsStandIn()

    @Test
    fun theFeedLoadsInItsOrderAndAReactionShowsInTheList() {
        // Fetched through the repository to give the expected posts and order.
        val feedPosts = standIn.feedPosts()
        val viewModel = standIn.sdk.koin.get<PostsListViewModel> { parametersOf(standIn.rootFeedId()) }

        standIn.waitFor { viewModel.state.value.posts.size == feedPosts.size }
        // The seeded feed fits in one page of 10.
        assertFalse(viewModel.state.value.hasMore)
        assertEquals(feedPosts.map { it.id }, viewModel.state.value.posts.map { it.id })

        viewModel.toggleReaction(viewModel.state.value.posts.first(), OctopusItem.Reaction.Kind.Clap)

        // Polled with the main looper running until the stored reaction shows in the list.
        standIn.waitFor { viewModel.state.value.posts.first().userReaction != null }
        assertEquals(OctopusItem.Reaction.Kind.Clap, viewModel.state.value.posts.first().userReaction?.kind)
    }
}
