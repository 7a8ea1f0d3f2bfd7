package com.dalnoren.sdk.ui.common.snackbar

import androidx.lifecycle.ViewModel
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import kotlinx.coroutines.flow.Flow

/** Hands the shared snackbar events to the screen's snackbar host. */
internal class OctopusSnackbarViewModel(snackbarEvents: OctopusSnackbarEvents) : ViewModel() {
    val events: Flow<OctopusSnackbarEvents.Event> = snackbarEvents.events
}
