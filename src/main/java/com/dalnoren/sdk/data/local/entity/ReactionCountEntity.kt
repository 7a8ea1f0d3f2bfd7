/*
 * How many reactions one emoji has on an object.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReactionCountEntity(
    val unicode: String,
    val count: Int,
)
