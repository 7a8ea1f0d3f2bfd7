package com.dalnoren.sdk.ui.profile.avatar

import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * The view model the UI's Koin module registers for a member's avatar given by id. No screen asks
 * for it yet, so it holds no state of its own.
 */
internal class ProfileAvatarViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    profileRepository: ProfileRepository,
    profileId: String,
) : OctopusViewModel(commonParameters)
