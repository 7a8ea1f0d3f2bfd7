package com.dalnoren.sdk.domain.model

/**
 * Content a host app puts in the post creation form. The custom action is used only when both its
 * label and its URL are given.
 */
data class OctopusPrefilledPost(
    val text: String? = null,
    val imageUri: String? = null,
    val customActionLabel: String? = null,
    val customActionUrl: String? = null,
    val groupId: String? = null,
)
