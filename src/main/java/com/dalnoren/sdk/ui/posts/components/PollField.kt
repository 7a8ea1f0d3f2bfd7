/*
 * Edits a draft poll without holding it. Every change builds a new Post.Draft.Poll with copy and
 * hands it to onPollChange, and the shown poll changes only when the caller passes a new one back
 * in. Only each answer's text field keeps local state, keyed by the answer's id. Answers are
 * matched by id when edited or removed, and errors are looked up by the answer itself.
 */
package com.dalnoren.sdk.ui.posts.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.validation.ValidationError
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusTextField
import com.dalnoren.sdk.ui.semiBold

/**
 * The answers of the poll being written: each can be edited, and removed while more than the two a
 * poll needs remain; answers can be added, and the whole poll removed (a null poll). An answer's
 * error shows under it. Nothing can change unless [editable].
 */
@Composable
internal fun PollField(
    poll: Post.Draft.Poll,
    errors: Map<Post.Draft.Poll.Answer, ValidationError?>,
    onPollChange: (Post.Draft.Poll?) -> Unit,
    modifier: Modifier = Modifier,
    editable: Boolean = true,
    hasText: Boolean = false,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.poll_create_title),
                modifier = Modifier.weight(1f),
                color = OctopusTheme.colorScheme.gray900,
                style = OctopusTheme.typography.body2.semiBold,
            )
            // Passing null asks the caller to drop the poll altogether. The button is disabled
            // when not editable.
            IconButton(onClick = { onPollChange(null) }, enabled = editable) {
                Icon(
                    painter = OctopusTheme.icons.content.post.creation.deletePoll(),
                    contentDescription = stringResource(R.string.accessibility_poll_delete),
                )
            }
        }
        // remember is keyed by answer.id. When the answer at a position changes, for example after
        // one above it is removed, the field rebuilds its value from that answer's text instead of
        // keeping the old one.
        poll.answers.forEachIndexed { index, answer ->
            var value by remember(answer.id) { mutableStateOf(TextFieldValue(answer.text)) }
            // No entry for the answer, or a null error, leaves error null: no red border and no
            // message.
            val error = errors[answer]?.message?.asString()
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Typing updates the local value first, so the cursor and selection hold, then
                // replaces only the matching answer's text in a copied poll. The placeholder
                // numbers answers from 1, so index 0 shows 1.
                OctopusTextField(
                    value = value,
                    onValueChange = { newValue ->
                        value = newValue
                        onPollChange(poll.copy(answers = poll.answers.map { if (it.id == answer.id) it.copy(text = newValue.text) else it }))
                    },
                    modifier = Modifier
                        .weight(1f)
                        .border(
                            1.dp,
                            if (error != null) OctopusTheme.colorScheme.alert else OctopusTheme.colorScheme.gray300,
                            RoundedCornerShape(8.dp),
                        ),
                    enabled = editable,
                    isError = error != null,
                    placeholder = stringResource(R.string.poll_create_option_text_placeholder, index + 1),
                    singleLine = true,
                )
                // Delete buttons show only above two answers. With three, each row has one, and
                // removing one leaves two rows with none.
                if (poll.answers.size > 2) {
                    IconButton(
                        onClick = { onPollChange(poll.copy(answers = poll.answers.filterNot { it.id == answer.id })) },
                        enabled = editable,
                    ) {
                        // The content description numbers the answer from 1, matching the
                        // placeholder.
                        Icon(
                            painter = OctopusTheme.icons.content.post.creation.deletePollOption(),
                            contentDescription = stringResource(R.string.accessibility_poll_option_delete, index + 1),
                        )
                    }
                }
            }
            // The message sits under its own field, in the same alert color as the border.
            if (error != null) {
                Text(
                    text = error,
                    modifier = Modifier.padding(start = 4.dp),
                    color = OctopusTheme.colorScheme.alert,
                    style = OctopusTheme.typography.caption2,
                )
            }
        }
        // The check sits in the click handler. When not editable a tap does nothing; otherwise a
        // new Answer() is appended to a copied poll.
        OctopusMediumOutlinedButton(
            text = stringResource(R.string.poll_create_option_add),
            onClick = { if (editable) onPollChange(poll.copy(answers = poll.answers + Post.Draft.Poll.Answer())) },
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = OctopusTheme.icons.content.post.creation.addPollOption(),
        )
    }
}

/**
 * Preview only. The theme wrapper is needed because the field reads colors, icons and type from
 * OctopusTheme.
 */
@Preview
@Composable
private fun PollFieldPreview() {
    OctopusTheme {
        pollFieldPreviewContent()
    }
}
