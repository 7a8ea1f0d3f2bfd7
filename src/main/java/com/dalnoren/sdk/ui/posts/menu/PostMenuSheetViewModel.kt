/*
 * Plugs post deletion into the generic item menu sheet view model for the given post.
 */
package com.dalnoren.sdk.ui.posts.menu

import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/** The menu of [post]; a deleted post is told to the host as PostDeleted. */
internal class PostMenuSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val postRepository: PostRepository,
    post: Post,
) : OctopusItemMenuSheetViewModel<Post>(commonParameters, post) {
    /**
     * The repository result is returned as it came, so whoever called deleteItem sees a failure
     * unchanged.
     */
    override suspend fun deleteItem(item: Post): OctopusResult<*, *> = postRepository.deletePost(item.id).also {
        // PostDeleted goes out only after a successful delete. PostDetailsViewModel listens for it
        // and navigates up when the id matches its own post.
        if (it is OctopusResult.Success) eventRepository.emitEvent(OctopusEvent.PostDeleted(item.id))
    }
}
