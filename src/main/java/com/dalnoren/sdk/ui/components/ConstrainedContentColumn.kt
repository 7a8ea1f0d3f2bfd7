/*
 * Centres a column no wider than 600 dp at the top of the available space. On a narrow screen it
 * fills the width; on a wide one it leaves equal space on each side.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A column of readable width, centred on wide screens. */
@Composable
internal fun ConstrainedContentColumn(content: @Composable ColumnScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // widthIn comes before fillMaxSize, so the fill stops at 600 dp.
        Column(modifier = Modifier.widthIn(max = 600.dp).fillMaxSize(), content = content)
    }
}
