package com.dalnoren.sdk.ui.profile.current.nickname

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The nickname check shown to a user who never confirmed theirs: every current profile goes
 * through NicknameProfileCollector, which records the confirmation.
 */
internal class ValidateNicknameViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    updateProfileUseCase: UpdateProfileUseCase,
) : OctopusViewModel(commonParameters) {

    data class UiState(
        val profile: CurrentUserProfile? = null,
        val isLoading: Boolean = false,
    )

    // Written by NicknameProfileCollector as well.
    internal val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        val collector = NicknameProfileCollector(this, updateProfileUseCase)
        viewModelScope.launch { currentUserProfile.collect { collector(it) } }
    }
}
