package com.dalnoren.sdk.domain.model

/**
 * One page of a feed of comments, in feed order; a null cursor means it was the last page.
 */
data class CommentsPage(val comments: List<Comment>, val nextPageCursor: String?)
