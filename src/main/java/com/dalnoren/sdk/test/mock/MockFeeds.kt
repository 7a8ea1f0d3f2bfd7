/*
 * Fixed feed ids for mocks, one set for posts and one for comments.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.OctopusItem

object MockFeeds {

    object Post {
        /**
         * Has both a descending and an ascending feed id.
         */
        val default = OctopusItem.Feeds("mock_posts_desc", "mock_posts_asc")

        /**
         * The third set has only a descending id.
         */
        val all = listOf(
            default,
            OctopusItem.Feeds("mock_posts_2_desc", "mock_posts_2_asc"),
            OctopusItem.Feeds("mock_posts_3_desc"),
        )
    }

    object Comment {
        val default = OctopusItem.Feeds("mock_comments_desc", "mock_comments_asc")
    }
}
