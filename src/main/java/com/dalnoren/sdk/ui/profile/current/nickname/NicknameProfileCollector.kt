package com.dalnoren.sdk.ui.profile.current.nickname

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import kotlinx.coroutines.flow.update

/**
 * Handles each collected profile: stores it in the state and, when the user has no confirmed
 * nickname yet, submits the nickname confirmation.
 */
internal class NicknameProfileCollector(
    private val model: ValidateNicknameViewModel,
    private val updateProfileUseCase: UpdateProfileUseCase,
) {
    /**
     * Runs for every collected value, so a null profile is stored too and leaves loading off.
     */
    suspend operator fun invoke(profile: CurrentUserProfile?) {
        model._state.update { it.copy(profile = profile) }

        if (profile != null && !profile.hasConfirmedNickname) {
            model._state.update { it.copy(isLoading = true) }
            // Sends a copy with hasConfirmedNickname set to true, plus the unchanged profile;
            // success changes nothing further here.
            when (val result = updateProfileUseCase(profile.copy(hasConfirmedNickname = true), profile)) {
                is OctopusResult.Success -> Unit
                is OctopusResult.Failure -> model.showError(result)
            }
        }

        // Reached on every path, including null, already confirmed or failed updates, so loading
        // never stays on.
        model._state.update { it.copy(isLoading = false) }
    }
}
