/*
 * Converts a domain Post into a PostUiModel for an optional current user profile. The post's
 * status sets the tags and content: moderated posts get the Moderated tag and only their reasons.
 * Published or unknown posts build their attachment and call to action through two private
 * helpers.
 */
package com.dalnoren.sdk.ui.posts

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status

/**
 * hasTranslation is true if the text, the catch phrase or either CTA text has a translation; a
 * null clientObject or customAction counts as false.
 */
fun Post.toUiModel(
    currentUserProfile: CurrentUserProfile?
) = PostUiModel(
    id = id,
    author = author,
    creationDate = creationDate,
    group = group,
    tags = when (status) {
        is Status.Published, Status.Unknown -> emptySet()
        is Status.Moderated -> setOf(PostTag.Moderated)
    },
    content = when (val postStatus = status) {
        is Status.Published, Status.Unknown -> PostContent.Published(
            catchPhrase = clientObject?.catchPhrase,
            text = text,
            attachment = mapAttachment(),
            cta = mapCta()
        )
        is Status.Moderated -> PostContent.Moderated(postStatus.reasons)
    },
    reactions = reactions,
    userReaction = userReaction,
    commentCount = commentCount,
    viewCount = viewCount,
    canBeDeleted = canBeDeleted(currentUserProfile),
    canBeReported = canBeReported(currentUserProfile),
    canCreateChildren = canCreateChildren,
    hasTranslation = text.hasTranslation ||
            clientObject?.catchPhrase?.hasTranslation == true ||
            clientObject?.ctaText?.hasTranslation == true ||
            customAction?.ctaText?.hasTranslation == true
)

/**
 * Keeps a single attachment, checked in the order image, video, poll, so a post with both an image
 * and a poll shows only the image.
 */
private fun Post.mapAttachment(): PostAttachment? = when {
    image != null -> PostAttachment.Image(image)
    video != null -> PostAttachment.Video(video)
    poll != null -> PostAttachment.Poll(poll, currentUserVote)
    else -> null
}

private fun Post.mapCta(): PostCta? {
    val clientObjCta = clientObject?.ctaText
    // The client object's CTA wins. The customAction is used only when its target URL is set;
    // otherwise the post has no CTA.
    if (clientObjCta != null && clientObject != null) {
        // Internal action targets the clientObject itself
        return PostCta(
            text = clientObjCta,
            action = PostCta.Action.Bridge(clientObject.id)
        )
    }
    if (customAction != null && customAction.targetUrl != null) {
        return PostCta(
            text = customAction.ctaText,
            action = PostCta.Action.OpenUrl(customAction.targetUrl)
        )
    }
    return null
}
