/*
 * One page of profile reactions plus a nullable cursor for the next.
 */
package com.dalnoren.sdk.domain.model

data class ReactionsPage(
    val reactions: List<ProfileReaction>,
    val nextCursor: String?,
)
