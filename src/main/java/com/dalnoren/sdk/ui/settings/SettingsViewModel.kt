package com.dalnoren.sdk.ui.settings

import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/** The settings screen's view model; its scaffold reads the community access from it. */
internal class SettingsViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters)
