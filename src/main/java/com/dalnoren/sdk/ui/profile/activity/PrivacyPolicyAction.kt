/*
 * Turns the view model's privacy-policy navigation into a function value taking no arguments.
 */
package com.dalnoren.sdk.ui.profile.activity

internal class PrivacyPolicyAction internal constructor(
    private val viewModel: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToPrivacyPolicy()
    }
}
