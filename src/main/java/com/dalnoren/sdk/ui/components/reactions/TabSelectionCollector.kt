/*
 * Feeds each index emitted by a collected flow into the view model's tab selection.
 */
package com.dalnoren.sdk.ui.components.reactions

import kotlinx.coroutines.flow.FlowCollector

internal class TabSelectionCollector(
    private val viewModel: ReactionsListViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.selectTab(value)
    }
}
