/*
 * Renders one pager page: picks the tab for the page index, reads that tab's content from state,
 * and wires profile clicks, load-more and retry back to the view model.
 */
package com.dalnoren.sdk.ui.components.reactions

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.dalnoren.sdk.domain.model.ProfileReaction

internal class ReactionsPagerPage(
    private val onDismissRequest: () -> Unit,
    private val viewModel: ReactionsListViewModel,
    private val state: State<ReactionsListViewModel.UiState>,
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // page must be a valid index into tabs.
        val tab = state.value.tabs[page]
        val content = state.value.content(tab)
        // Closes the sheet before handing the reaction to the view model.
        val handleProfileClick = remember(onDismissRequest, viewModel) {
            { reaction: ProfileReaction ->
                onDismissRequest()
                viewModel.onProfileClick(reaction)
            }
        }
        // Keyed on tab so each page's callbacks target its own tab.
        val handleLoadMore = remember(viewModel, tab) {
            { viewModel.loadMore(tab) }
        }
        val handleRetry = remember(viewModel, tab) {
            { viewModel.retry(tab) }
        }

        ReactionsList(
            content = content,
            onProfileClick = handleProfileClick,
            onLoadMore = handleLoadMore,
            onRetry = handleRetry,
        )
    }
}
