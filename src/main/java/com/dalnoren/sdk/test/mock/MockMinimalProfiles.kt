/*
 * Fixed authors for mocks; MockComments and MockPosts pick one at random from all.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Profile

object MockMinimalProfiles {

    val default = Author(
        userId = "author_john",
        nickname = "John Doe",
        picture = null,
        gamificationLevelIndex = 1,
        tags = emptyList(),
    )

    /**
     * Two authors have a level and two have none, and the last one is tagged ADMIN.
     */
    val all = listOf(
        default,
        Author("author_alice", "Alice Smith", null, 2, emptyList()),
        Author("author_bob", "Bob Johnson", null, null, emptyList()),
        Author("author_admin", "Community Team", null, null, listOf(Profile.Tag.ADMIN)),
    )
}
