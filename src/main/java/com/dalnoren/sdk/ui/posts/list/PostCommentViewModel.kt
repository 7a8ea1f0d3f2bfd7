package com.dalnoren.sdk.ui.posts.list

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * Drives a comment card shown under its post in a list: reactions, translation and navigation
 * come from OctopusItemViewModel, which is all such a card needs.
 */
internal class PostCommentViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
) : OctopusItemViewModel<Comment>(
    commonParameters,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
)
