/*
 * Links a feed to an item with its position, update timestamp and an optional featured child.
 */
package com.dalnoren.sdk.data.local.entity

internal data class FeedItemEntity(
    val feedId: String,
    val itemId: String,
    val updateTimestamp: Long,
    val position: Int,
    val featuredChildId: String?,
)
