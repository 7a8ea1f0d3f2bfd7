package com.dalnoren.sdk.ui.profile.activity

/**
 * Invoking it only calls navigateToCreatePost on the view model it was built with.
 */
internal class CreatePostAction internal constructor(
    private val receiver: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.navigateToCreatePost()
    }
}
