package com.dalnoren.sdk.domain.model

/**
 * One page of a feed of replies, in feed order; a null cursor means it was the last page.
 */
data class RepliesPage(val replies: List<Comment.Reply>, val nextPageCursor: String?)
