package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * A column at least [minHeightPx] pixels tall whose [footer] sits at its bottom: right under the
 * content once the content is taller, so it scrolls with it (the [modifier] brings the scroll).
 */
@Composable
internal fun StretchToBottomScrollableColumn(
    minHeightPx: Int,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val minHeight = with(LocalDensity.current) { minHeightPx.toDp() }
    Column(modifier = modifier) {
        // Inside a scroll the height is unbounded, so the weight below fills up to the minimum.
        Column(modifier = Modifier.heightIn(min = minHeight)) {
            content()
            Spacer(modifier = Modifier.weight(1f))
            footer()
        }
    }
}
