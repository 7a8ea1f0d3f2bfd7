package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError

class UpdateProfileUseCase(
    private val profileRepository: ProfileRepository,
    private val eventRepository: EventRepository,
) {
    /**
     * oldProfile is the profile the edit started from, so only what changed is sent. ProfileModified
     * is emitted on success only.
     */
    suspend operator fun invoke(
        newProfile: CurrentUserProfile,
        oldProfile: CurrentUserProfile,
    ): OctopusResult<CurrentUserProfile, ProfileUpdateError> {
        val result = profileRepository.updateProfile(newProfile, oldProfile)
        if (result is OctopusResult.Success) {
            eventRepository.emitEvent(OctopusEvent.ProfileModified)
        }
        return result
    }
}
