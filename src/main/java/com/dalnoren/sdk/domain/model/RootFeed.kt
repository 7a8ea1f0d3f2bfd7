package com.dalnoren.sdk.domain.model

/**
 * Represents a root feed with ID and label
 */
data class RootFeed(
    val id: String,
    val label: String,
    val relatedGroupId: String? = null
)
