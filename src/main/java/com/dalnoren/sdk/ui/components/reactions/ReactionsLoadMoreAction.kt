/*
 * Lets a coroutine scope call the load-more callback through a suspend invoke.
 */
package com.dalnoren.sdk.ui.components.reactions

import kotlinx.coroutines.CoroutineScope

internal class ReactionsLoadMoreAction(
    private val onLoadMore: () -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        onLoadMore()
    }
}
