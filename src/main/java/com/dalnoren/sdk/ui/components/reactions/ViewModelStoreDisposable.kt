/*
 * On effect disposal, clears the owner's store and with it every view model held there.
 */
package com.dalnoren.sdk.ui.components.reactions

import androidx.compose.runtime.DisposableEffectResult

internal class ViewModelStoreDisposable(
    private val owner: ReactionsListViewModelStoreOwner,
) : DisposableEffectResult {
    override fun dispose() {
        owner.viewModelStore.clear()
    }
}
