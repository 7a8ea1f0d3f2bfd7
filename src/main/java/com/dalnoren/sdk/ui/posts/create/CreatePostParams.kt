package com.dalnoren.sdk.ui.posts.create

import com.dalnoren.sdk.domain.model.Post

/**
 * Params for [CreatePostScreen].
 */
public data class CreatePostParams(
    val type: Post.Draft.Type,
    val groupId: String? = null,
    val prefilledText: String? = null,
    /** URI string of the prefilled image. */
    val prefilledImageUri: String? = null,
    val prefilledCustomActionLabel: String? = null,
    val prefilledCustomActionUrl: String? = null,
)
