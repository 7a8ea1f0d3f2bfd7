/*
 * Calls the view model's refresh, the same call the post refresh action makes.
 */
package com.dalnoren.sdk.ui.posts.details

internal class RefreshCommentsAction(private val viewModel: PostDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
