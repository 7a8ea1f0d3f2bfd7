/*
 * Keeps the selected tab index in saveable state, so it survives configuration changes. It draws a
 * Material PrimaryTabRow with one tab per text and gives the area below it to content, which is
 * called with the current index and swaps its content on each change.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dalnoren.sdk.ui.OctopusTheme

/** A row of tabs named by [texts] over the content of the selected one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OctopusTabs(
    texts: List<String>,
    modifier: Modifier = Modifier,
    initialTabIndex: Int = 0,
    content: @Composable (tabIndex: Int) -> Unit,
) {
    // initialTabIndex is read only when the state is first created. Later changes to it are
    // ignored, and a restored index wins over it.
    var selected by rememberSaveable { mutableIntStateOf(initialTabIndex) }
    Column(modifier = modifier) {
        // matchContentSize = false makes the indicator span the whole tab width, not just its
        // label.
        PrimaryTabRow(
            selectedTabIndex = selected,
            containerColor = OctopusTheme.colorScheme.background,
            contentColor = OctopusTheme.colorScheme.gray900,
            indicator = {
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(selected, matchContentSize = false),
                    color = OctopusTheme.colorScheme.primary,
                )
            },
        ) {
            // Tabs follow the order of texts, and a tap only stores the tapped index.
            texts.forEachIndexed { index, text ->
                Tab(
                    selected = index == selected,
                    onClick = { selected = index },
                    text = { Text(text, style = OctopusTheme.typography.body2) },
                )
            }
        }
        // weight(1f) gives the content all the height left under the tab row within the Column.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) { content(selected) }
    }
}
