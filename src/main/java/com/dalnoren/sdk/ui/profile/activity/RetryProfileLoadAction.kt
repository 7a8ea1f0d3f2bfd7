/*
 * Invoking this object asks the view model to retry loading the profile.
 */
package com.dalnoren.sdk.ui.profile.activity

internal class RetryProfileLoadAction internal constructor(
    private val viewModel: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.retryProfileLoad()
    }
}
