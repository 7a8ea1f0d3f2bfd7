/*
 * Exposes the view model's navigate-up step as a callable function value.
 */
package com.dalnoren.sdk.ui.profile.activity

internal class NavigateUpAction internal constructor(
    private val viewModel: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateUp()
    }
}
