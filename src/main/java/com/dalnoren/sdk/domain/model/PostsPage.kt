package com.dalnoren.sdk.domain.model

/**
 * One page of a feed of posts, in feed order; a null cursor means it was the last page.
 */
data class PostsPage(val posts: List<Post>, val nextPageCursor: String?)
