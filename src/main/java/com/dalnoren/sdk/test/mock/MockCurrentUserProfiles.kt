package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.CurrentUserProfile

object MockCurrentUserProfiles {

    /**
     * A signed-in user who has accepted the terms; not a guest.
     */
    val default = CurrentUserProfile(
        userId = "current_user",
        nickname = "Jane Roe",
        bio = "Community member",
        postsFeeds = MockFeeds.Post.default,
        messageCount = 12,
        gamificationLevelIndex = 2,
        gamificationScore = 120,
        hasAcceptedCgu = true,
    )
}
