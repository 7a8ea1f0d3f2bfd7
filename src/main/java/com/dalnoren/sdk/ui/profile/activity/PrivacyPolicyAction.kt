package com.dalnoren.sdk.ui.profile.activity

/**
 * Invoking it only calls navigateToPrivacyPolicy on the view model it was built with.
 */
internal class PrivacyPolicyAction internal constructor(
    private val receiver: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToPrivacyPolicy()
    }
}
