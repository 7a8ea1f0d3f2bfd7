/*
 * Returns the feed id only when the flag is true and the id is non-empty; otherwise null.
 */
package com.dalnoren.sdk.ui.profile.comments

internal fun otherUserCommentsFeedId(
    commentsFeedId: String?,
    showCommentsOnOtherProfiles: Boolean,
): String? = commentsFeedId
    ?.takeIf { showCommentsOnOtherProfiles }
    ?.takeIf { it.isNotEmpty() }
