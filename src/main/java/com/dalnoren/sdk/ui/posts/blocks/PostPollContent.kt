package com.dalnoren.sdk.ui.posts.blocks

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.test.mock.MockPostPolls
import com.dalnoren.sdk.ui.posts.components.Poll

/**
 * PostPollContent composable displays a poll content on Post
 *
 * @param poll poll displayed
 * @param answer user selected answer
 * @param displayTranslation whether the answers are shown translated (true) or in their original language
 * @param onVote callback called when user voted
 * @param modifier modifier to style the component
 */
@Composable
internal fun PostPollContent(
    poll: Post.Poll,
    answer: Post.Poll.Answer?,
    displayTranslation: Boolean,
    onVote: (Post.Poll.Answer) -> Unit,
    modifier: Modifier = Modifier
) {
    // The arguments are positional, so their order must match Poll's parameter order. The caller's
    // modifier gets full width plus 16dp/8dp padding.
    Poll(
        poll,
        onVote,
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        answer,
        displayTranslation
    )
}

@Composable
@Preview
private fun PostPollContentPreview() {
    OctopusTheme {
        Row {
            // first() throws if the mocked poll has no answers.
            PostPollContent(
                poll = MockPostPolls.default,
                answer = MockPostPolls.default.answers.first(),
                onVote = {},
                displayTranslation = true
            )
        }
    }
}
