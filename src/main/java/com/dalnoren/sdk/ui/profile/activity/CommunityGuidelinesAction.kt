/*
 * Wraps the view model's community-guidelines navigation as a plain no-argument function value.
 */
package com.dalnoren.sdk.ui.profile.activity

internal class CommunityGuidelinesAction internal constructor(
    private val viewModel: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToCommunityGuidelines()
    }
}
