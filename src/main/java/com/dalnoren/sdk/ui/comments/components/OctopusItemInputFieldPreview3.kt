/*
 * Previews the comment input field while a draft with mock comment text is being sent, with every
 * lambda argument a no-op.
 */
package com.dalnoren.sdk.ui.comments.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockPosts

@Preview
@Composable
private fun OctopusItemInputFieldPreview3() {

	val uiState = OctopusItemInputFieldViewModel.UiState(
		item = Comment.Draft(
			parentPost = MockPosts.default,
			text = MockComments.default.text.getText(true)
		),
		isSending = true
	)

	OctopusItemInputField(
		uiState,
		"Add a comment",
		{ },
		{ },
		{ },
		{ },
		{ },
		{ },
		{ },
	)
}
