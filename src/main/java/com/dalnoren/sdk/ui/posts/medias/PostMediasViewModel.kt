/*
 * Turns the local-store flow of one post into the media state that the shared media view model
 * exposes.
 */
package com.dalnoren.sdk.ui.posts.medias

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.ui.common.medias.MediasViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The images of one post, read from the local store: loading until the post is stored.
 */
internal class PostMediasViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    postRepository: PostRepository,
    postId: String,
) : MediasViewModel(commonParameters) {
    /**
     * The state is shared eagerly, so it is live from creation. Until the store emits, and again
     * whenever it emits null, it reads as loading with no media. A stored post always gives
     * isLoading false, even when its medias are null.
     */
    override val mediaState: StateFlow<MediaState> = postRepository.getLocalItemFlow(postId)
        .map { item -> MediaState(medias = item?.medias, isLoading = item == null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MediaState(isLoading = true))
}
