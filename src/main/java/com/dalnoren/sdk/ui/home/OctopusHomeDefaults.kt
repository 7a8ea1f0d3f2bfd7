package com.dalnoren.sdk.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The defaults of [OctopusHomeScreen]. */
object OctopusHomeDefaults {
    /** The home's content runs edge to edge under its top bar. */
    fun contentPadding(): PaddingValues = PaddingValues(0.dp)
}
