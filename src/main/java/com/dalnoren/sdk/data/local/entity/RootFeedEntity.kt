/*
 * A root feed's id, label, optional related topic and position.
 */
package com.dalnoren.sdk.data.local.entity

internal data class RootFeedEntity(
    val id: String,
    val label: String,
    val relatedTopicId: String?,
    val position: Int,
)
