package com.dalnoren.sdk.data.local.entity

/**
 * The ids of the two feeds listing an object's children, newest first and oldest first. Either
 * may be absent.
 */
data class FeedsEntity(
    val descendingId: String?,
    val ascendingId: String?,
)
