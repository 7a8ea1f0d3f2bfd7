package com.dalnoren.sdk.ui.common.medias

import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.StateFlow

/** Gives the media viewer the images of one post, comment or reply. */
abstract class MediasViewModel(commonParameters: CommonParameters) : OctopusViewModel(commonParameters) {
    /** [medias] is null until the item is known. */
    data class MediaState(
        val medias: Medias? = null,
        val isLoading: Boolean = false,
    )

    abstract val mediaState: StateFlow<MediaState>
}
