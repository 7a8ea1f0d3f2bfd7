package com.dalnoren.sdk.ui.groups

import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/** The screen shell's view model of the groups screen; the list has a view model of its own. */
internal class GroupsScreenViewModel(commonParameters: CommonParameters) : OctopusViewModel(commonParameters)
