/*
 * Adapts the view model's create-post navigation into a () -> Unit callback.
 */
package com.dalnoren.sdk.ui.profile.activity

internal class CreatePostAction internal constructor(
    private val viewModel: ActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToCreatePost()
    }
}
