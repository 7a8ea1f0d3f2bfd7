package com.dalnoren.sdk.ui.profile.common

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MinimalProfile
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText

/**
 * The name shown for an author. The current user's own contents show the nickname of the profile
 * just loaded, so a renamed user sees the new name at once; an author who is gone shows a fixed
 * label.
 */
internal fun getUiNickname(author: MinimalProfile?, currentUserProfile: CurrentUserProfile?): UiText = when {
    author == null -> UiText.StringResource(R.string.common_deleted_author)
    author.userId == currentUserProfile?.userId -> UiText.DynamicString(currentUserProfile.nickname)
    else -> UiText.DynamicString(author.nickname)
}
