package com.dalnoren.sdk.ui.posts

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockPosts

/**
 * The posts the card previews show, as the default user sees them: a text post with a Joy
 * reaction, a poll, and a post about a host object.
 */
internal val postPreviews: List<PostUiModel>
    get() = listOf(
        MockPosts.default.copy(userReaction = OctopusItem.Reaction(kind = OctopusItem.Reaction.Kind.Joy)),
        MockPosts.withPoll,
        MockPosts.withClientObject,
    ).map { it.toUiModel(MockCurrentUserProfiles.default) }
