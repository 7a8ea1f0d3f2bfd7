package com.dalnoren.sdk.ui.components.video

import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * The view model the UI's Koin module registers for a video given by id and url. The build has
 * no media player and no screen asks for it, so it holds no state of its own.
 */
internal class OctopusVideoViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    sessionRepository: SessionRepository,
    videoId: String,
    url: String,
) : OctopusViewModel(commonParameters)
