package com.dalnoren.sdk.ui.settings.profile

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The account settings: the e-mail the account signs in with, and the way to delete it. */
internal class ProfileSettingsViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters) {

    /** The e-mail is empty for an account that has none, e.g. a guest's. */
    data class UiState(val email: String = "")

    val state: StateFlow<UiState> = currentUserProfile
        .map { UiState(email = it?.email.orEmpty()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    fun requestDeleteAccount() = navigateTo(OctopusDestination.DeleteAccount)
}
