/*
 * Builds a fixed set of other-user profiles for tests. Most of their fields are random values,
 * chosen once when the object is first used. Each profile takes its posts feed from MockFeeds and
 * its level index from MockCommunityConfig.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.Resource
import kotlin.time.Duration.Companion.days
import java.util.Date

object MockProfiles {

    /**
     * The nickname also serves as userId, so this profile's id is "John Doe". Its other fields
     * still vary from run to run.
     */
    val default = create(nickname = "John Doe")

    val all = listOf(
        default,
        create(nickname = "Alice Smith"),
        create(nickname = "Bob Johnson"),
        create(nickname = "Carol Williams"),
        create(nickname = "David Brown"),
    )

    /**
     * Random defaults: 1 to 100 messages, a creation date up to 750 days back inclusive, and tags
     * that are empty or ADMIN at even odds. A null or empty avatar URL gives no picture.
     */
    private fun create(
        nickname: String = "user_${('a'..'z').random()}${('a'..'z').random()}${('a'..'z').random()}",
        bio: String = "This is a bio for $nickname",
        avatarUrl: String? = null,
        messageCount: Int = (1..100).random(),
        creationDate: Date = Date(System.currentTimeMillis() - (0..750.days.inWholeMilliseconds).random()),
        gamificationLevelIndex: Int? = MockCommunityConfig.default.gamification?.levels?.keys?.random(),
    ) : OtherUserProfile = OtherUserProfile(
        userId = nickname,
        nickname = nickname,
        picture = avatarUrl?.takeIf { it.isNotEmpty() }?.let { url -> Resource.Remote(url) },
        bio = bio,
        postsFeeds = MockFeeds.Post.all.random(),
        messageCount = messageCount,
        creationDate = creationDate,
        tags = listOf(
            emptyList(),
            listOf(Profile.Tag.ADMIN)
        ).random(),
        gamificationLevelIndex = gamificationLevelIndex,
    )
}
