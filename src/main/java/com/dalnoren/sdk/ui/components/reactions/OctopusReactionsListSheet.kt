/*
 * Shows a bottom sheet that pairs a scrollable tab row with a horizontal pager over the same tab
 * list, both fed by ReactionsListViewModel's state. Koin builds the view model in an owner made
 * for this sheet and passes it the content id and the counts. Two effects keep the pager's page
 * and the view model's selected index in step, one in each direction. Each page draws
 * ReactionsPagerPage with the dismiss callback, the view model and the state.
 */
package com.dalnoren.sdk.ui.components.reactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.OctopusModalBottomSheet
import com.dalnoren.sdk.ui.components.ReactionImage
import com.dalnoren.sdk.ui.components.getAccessibilityLabel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The people who reacted to a content, in tabs: all reactions, then each kind. The sheet keeps
 * its view model in a store of its own, cleared when the sheet closes, so it opens fresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OctopusReactionsListSheet(
    contentId: String,
    reactions: List<OctopusItem.ReactionCount>,
    onDismiss: () -> Unit,
) {
    // Remembered, so one showing of the sheet keeps the same owner, and so the same view model,
    // across recompositions.
    val owner = remember { ReactionsListViewModelStoreOwner() }
    // Keyed on the owner, so its disposable is set up once and runs when the sheet leaves
    // composition.
    DisposableEffect(owner) { ViewModelStoreDisposable(owner) }
    val viewModel = koinViewModel<ReactionsListViewModel>(
        viewModelStoreOwner = owner,
        parameters = { parametersOf(contentId, reactions) },
    )
    // Read through .value at each use, so whatever reads it recomposes on each new UiState.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Tabs are fixed when the view model is built, so the page count stays steady: counts of 3 and
    // 2 give pages for all (5), then 3, then 2.
    val pagerState = rememberPagerState { state.value.tabs.size }
    val selectTab = remember(viewModel) { SelectTabFunction(viewModel) }

    // A swipe selects the tab it lands on, and a selected tab brings its page in.
    LaunchedEffect(pagerState, viewModel) {
        // snapshotFlow emits the current page on start and again only when it changes.
        snapshotFlow { pagerState.currentPage }.collect(TabSelectionCollector(viewModel))
    }
    // Keyed on the index, so a new selection cancels any scroll still running and starts one
    // toward the new page.
    LaunchedEffect(state.value.selectedTabIndex) {
        pagerState.animateScrollToPage(state.value.selectedTabIndex)
    }

    OctopusModalBottomSheet(onDismissRequest = onDismiss, modifier = Modifier.fillMaxHeight()) {
        PrimaryScrollableTabRow(
            selectedTabIndex = state.value.selectedTabIndex,
            containerColor = OctopusTheme.colorScheme.background,
            contentColor = OctopusTheme.colorScheme.gray900,
            edgePadding = 16.dp,
        ) {
            // A tab's index here is also its page index in the pager.
            state.value.tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == state.value.selectedTabIndex,
                    onClick = { selectTab(index) },
                    text = {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The all tab has a null kind, so it shows only its total.
                            tab.kind?.let {
                                ReactionImage(it, Modifier.size(20.dp), it.getAccessibilityLabel())
                            }
                            Text(tab.count.toString(), style = OctopusTheme.typography.body2)
                        }
                    },
                )
            }
        }
        // Each page calls the ReactionsPagerPage object with the pager scope and the page number.
        HorizontalPager(state = pagerState) { page ->
            ReactionsPagerPage(onDismiss, viewModel, state)(this, page)
        }
    }
}
