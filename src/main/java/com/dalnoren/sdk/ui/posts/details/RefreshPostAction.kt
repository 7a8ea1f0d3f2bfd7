/*
 * Wraps the view model's refresh call as a no-argument callback object.
 */
package com.dalnoren.sdk.ui.posts.details

internal class RefreshPostAction(private val viewModel: PostDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
