/*
 * Forwards each invocation to the view model's terms-of-use navigation, as a () -> Unit.
 */
package com.dalnoren.sdk.ui.profile.activity

internal class TermsOfUseAction internal constructor(
    private val viewModel: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToTermsOfUse()
    }
}
