/*
 * Shows a Material 3 modal bottom sheet styled from OctopusTheme, with the background as its
 * container color, gray900 as its content color and no drag handle. The caller's column content
 * runs inside OctopusLocaleWrapper within the sheet. Callers control visibility by composing it
 * conditionally and clearing that condition in onDismissRequest.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * A thin wrapper around [ModalBottomSheet] that:
 * - Reads colors from [OctopusTheme] automatically
 * - Wraps the sheet content in [OctopusLocaleWrapper]
 *
 * Usage:
 * ```kotlin
 * if (showSheet) {
 *     OctopusModalBottomSheet(
 *         onDismissRequest = { showSheet = false },
 *         sheetState = sheetState
 *     ) {
 *         // content
 *     }
 * }
 * ```
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OctopusModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit
) {
    // Passing an empty lambda as dragHandle replaces Material's default handle, so nothing is
    // drawn above the content. When no sheetState is given, a remembered default state is used.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = OctopusTheme.colorScheme.background,
        contentColor = OctopusTheme.colorScheme.gray900,
        dragHandle = {}
    ) {
        // Every piece of content the caller supplies is composed inside this wrapper, so its
        // locale setup applies to the whole sheet body.
        OctopusLocaleWrapper {
            content()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OctopusModalBottomSheetPreview() {
    OctopusTheme {
    }
}
