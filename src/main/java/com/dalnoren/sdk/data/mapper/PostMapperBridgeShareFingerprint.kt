package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.domain.model.Post

/**
 * Fingerprint of the draft's custom action target URL and label, the
 * fingerprint of its image source (if any) and its body text.
 */
internal suspend fun Post.Draft.toBridgeShareFingerprint(postMapper: PostMapper): String {
    // With no media or no source, the image fingerprint is null. Such drafts then differ only by
    // action and text.
    return BridgeShareFingerprint.compute(
        targetUrl = customAction?.targetUrl,
        label = customAction?.label,
        imageFingerprint = media?.source?.let { postMapper.mediaMapper.toFingerprint(it) },
        text = text,
    )
}
