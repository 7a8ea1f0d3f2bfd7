package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

internal class ToggleTranslationUseCase(
    val translationRepository: TranslationRepository,
    val trackerRepository: TrackerRepository,
) {
    /**
     * Switches the item between its original text and its translation, and tracks which one is
     * now displayed.
     */
    suspend operator fun invoke(item: OctopusItem) {
        val translationDisplayed = translationRepository.toggleTranslation(item.id)
        trackerRepository.trackTranslationButtonClicked(translationDisplayed)
    }
}
