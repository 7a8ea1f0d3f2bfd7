/*
 * Pairs a reaction kind with its author, who may be null.
 */
package com.dalnoren.sdk.domain.model

data class ProfileReaction(
    val author: Author?,
    val kind: OctopusItem.Reaction.Kind,
)
