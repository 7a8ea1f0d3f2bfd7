package com.dalnoren.sdk.ui.profile.activity

/**
 * Invoking it only calls navigateUp on the view model it was built with.
 */
internal class NavigateUpAction internal constructor(
    private val receiver: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
