package com.dalnoren.sdk.ui.profile.components

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Lets the lists under a profile header scroll the header first: scrolling up hides the header
 * before the list moves, and scrolling down shows it again once the list is back at its top.
 */
internal class ProfileScrollConnection(private val scrollState: ScrollState) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0) Offset(0f, -scrollState.dispatchRawDelta(-available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0) Offset(0f, -scrollState.dispatchRawDelta(-available.y)) else Offset.Zero
}
