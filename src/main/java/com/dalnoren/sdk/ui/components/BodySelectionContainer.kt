/*
 * Wraps content so its text is either selectable or excluded from selection, chosen by one flag.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable

@Composable
internal fun BodySelectionContainer(
    disableSelection: Boolean,
    content: @Composable () -> Unit,
) {
    // DisableSelection also blocks selection when nested inside an outer SelectionContainer.
    if (disableSelection) {
        DisableSelection(content)
    } else {
        SelectionContainer(content = content)
    }
}
