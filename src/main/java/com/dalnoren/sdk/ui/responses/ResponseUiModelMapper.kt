/*
 * Turns domain comments and replies into ResponseUiModel for display. Both public extensions pass
 * their kind, reply count and children flag to one private mapper. That mapper picks moderated or
 * published content from the item's status and asks the item whether the current user may delete
 * or report it.
 */
package com.dalnoren.sdk.ui.responses

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status

fun Comment.toUiModel(currentUserProfile: CurrentUserProfile?) =
    toUiModel(
        kind = ResponseKind.Comment,
        replyCount = replyCount,
        canCreateChildren = canCreateChildren,
        currentUserProfile = currentUserProfile,
    )

/**
 * Replies are mapped with replyCount fixed at 0.
 */
fun Comment.Reply.toUiModel(currentUserProfile: CurrentUserProfile?) =
    toUiModel(
        kind = ResponseKind.Reply,
        replyCount = 0,
        canCreateChildren = canCreateChildren,
        currentUserProfile = currentUserProfile,
    )

/**
 * Status.Unknown is shown like Published, so only Moderated content replaces the text and image
 * with its reasons.
 */
private fun OctopusItem.toUiModel(
    kind: ResponseKind,
    replyCount: Int,
    canCreateChildren: Boolean,
    currentUserProfile: CurrentUserProfile?,
): ResponseUiModel = ResponseUiModel(
    id = id,
    kind = kind,
    author = author,
    creationDate = creationDate,
    content = when (status) {
        is Status.Moderated -> ResponseContent.Moderated((status as Status.Moderated).reasons)
        is Status.Published, Status.Unknown -> ResponseContent.Published(
            text = text,
            image = image,
        )
    },
    reactions = reactions,
    userReaction = userReaction,
    replyCount = replyCount,
    canBeDeleted = canBeDeleted(currentUserProfile),
    canBeReported = canBeReported(currentUserProfile),
    canCreateChildren = canCreateChildren,
    hasTranslation = text.hasTranslation,
)
