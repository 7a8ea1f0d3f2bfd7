package com.dalnoren.sdk.ui.components.reactions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Holds the view models scoped to the reactions sheet.
internal class ReactionsListViewModelStoreOwner : ViewModelStoreOwner {
    /**
     * Each owner creates its own store, so owners never share view models.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()
}
