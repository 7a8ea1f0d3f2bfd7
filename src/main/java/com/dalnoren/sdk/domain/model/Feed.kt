package com.dalnoren.sdk.domain.model

object Feed {

    /**
     * One entry of a feed; featuredChildId names a child shown with it, such as a top comment.
     */
    data class Item(
        val itemId: String,
        val featuredChildId: String?,
    )
}
