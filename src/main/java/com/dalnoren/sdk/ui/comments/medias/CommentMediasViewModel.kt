/*
 * Exposes one comment's medias as a state flow mapped from the repository's local flow for that
 * comment. While the stored item is null, the state reports loading and carries no medias.
 */
package com.dalnoren.sdk.ui.comments.medias

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.ui.common.medias.MediasViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The images of one comment, read from the local store: loading until the comment is stored.
 */
internal class CommentMediasViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    commentRepository: CommentRepository,
    commentId: String,
) : MediasViewModel(commonParameters) {
    /**
     * Eagerly starts collecting in viewModelScope as soon as the view model is built, and the
     * initial value already shows loading; a comment not yet stored maps to medias null and
     * isLoading true.
     */
    override val mediaState: StateFlow<MediaState> = commentRepository.getLocalItemFlow(commentId)
        .map { item -> MediaState(medias = item?.medias, isLoading = item == null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MediaState(isLoading = true))
}
