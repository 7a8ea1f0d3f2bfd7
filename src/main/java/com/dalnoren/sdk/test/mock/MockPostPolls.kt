/*
 * A sample poll for posts in tests and previews.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.TranslatableText

object MockPostPolls {

    /**
     * 20 votes in all, split 12, 5 and 3. Only the first answer carries a translation.
     */
    val default = Post.Poll(
        answers = listOf(
            Post.Poll.Answer("answer_1", TranslatableText("Oui", "fr", "Yes", "en"), voteCount = 12),
            Post.Poll.Answer("answer_2", TranslatableText("No", "en"), voteCount = 5),
            Post.Poll.Answer("answer_3", TranslatableText("Maybe", "en"), voteCount = 3),
        ),
    )
}
