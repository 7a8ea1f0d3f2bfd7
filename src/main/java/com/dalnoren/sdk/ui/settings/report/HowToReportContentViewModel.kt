package com.dalnoren.sdk.ui.settings.report

import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/** The view model of the screen that explains how to report content; its scaffold reads it. */
internal class HowToReportContentViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters)
