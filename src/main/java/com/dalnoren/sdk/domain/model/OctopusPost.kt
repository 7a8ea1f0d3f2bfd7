package com.dalnoren.sdk.domain.model

/**
 * The post a host app's object is linked to, as told to the host: its id and counters.
 */
data class OctopusPost(
    val id: String,
    val commentCount: Int,
    val viewCount: Int,
    val reactions: List<OctopusItem.ReactionCount>,
)
