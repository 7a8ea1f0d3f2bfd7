/*
 * Building blocks for the how-to-report help pages. HowToScaffold lays out a full-size column with
 * the top bar above a scrolling, padded body, and draws the snackbar host over the page at the
 * bottom. HowToRow, Separator and InfoCard go inside that body's ColumnScope. Every colour and
 * text style comes from OctopusTheme.
 */
package com.dalnoren.sdk.ui.settings.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.semiBold

/**
 * A help page: a top bar with [title] whose back arrow leaves the page, the scrolling [content]
 * and the screen's snackbar at the bottom.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.HowToScaffold(
    viewModel: OctopusScreenViewModel,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The column fills the enclosing Box, so the snackbar host placed after it in the same Box is
    // drawn on top of the page rather than below it.
    Column(modifier = Modifier.fillMaxSize()) {
        OctopusTopAppBar(title = title, onNavigationIconClick = viewModel::navigateUp)
        // Only this inner column scrolls, so the top bar stays put. verticalScroll comes before
        // padding, so the 16 dp inset scrolls along with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            content = content,
        )
    }
    // Alignment comes from the BoxScope receiver, which is why HowToScaffold must be called inside
    // a Box.
    OctopusSnackbarHost(viewModel, modifier = Modifier.align(Alignment.BottomCenter))
}

/** One way to report: what is reported, then how. */
@Composable
internal fun HowToRow(title: String, description: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(title, color = OctopusTheme.colorScheme.gray900, style = OctopusTheme.typography.body1.semiBold)
        Text(description, color = OctopusTheme.colorScheme.gray500, style = OctopusTheme.typography.body2)
    }
}

@Composable
internal fun Separator() {
    HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
}

/** A note set apart on a tinted card. */
@Composable
internal fun InfoCard(text: String) {
    // The first padding sits outside the background and leaves a 16 dp gap above the card. The
    // second sits inside it and insets the text from the rounded edge.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .background(OctopusTheme.colorScheme.gray100, RoundedCornerShape(12.dp))
            .padding(16.dp),
        color = OctopusTheme.colorScheme.gray900,
        style = OctopusTheme.typography.body2,
    )
}
