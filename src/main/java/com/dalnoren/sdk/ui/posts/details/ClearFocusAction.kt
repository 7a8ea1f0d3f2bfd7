/*
 * Wraps a FocusManager so clearing focus can be passed around as a plain no-argument callback.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAction(private val focusManager: FocusManager) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
    }
}
