/*
 * Adapts a tab index callback to the view model's tab selection.
 */
package com.dalnoren.sdk.ui.components.reactions

internal class SelectTabFunction(
    private val viewModel: ReactionsListViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.selectTab(index)
    }
}
