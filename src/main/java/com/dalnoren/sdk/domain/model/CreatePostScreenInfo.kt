package com.dalnoren.sdk.domain.model

/**
 * @param prefilledPost Optional prefilled content for the create form.
 * @param bridgeShareTokenProvider Optional provider, called with the post's share fingerprint, that returns a token.
 */
data class CreatePostScreenInfo(
    val prefilledPost: OctopusPrefilledPost? = null,
    val bridgeShareTokenProvider: (suspend (fingerprint: String) -> String?)? = null,
)
