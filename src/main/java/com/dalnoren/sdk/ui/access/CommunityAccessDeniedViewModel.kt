package com.dalnoren.sdk.ui.access

import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * The view model the UI's Koin module registers for the community access-denied content. The
 * content reads the screen shell's view model, so this one holds no state of its own.
 */
internal class CommunityAccessDeniedViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters)
