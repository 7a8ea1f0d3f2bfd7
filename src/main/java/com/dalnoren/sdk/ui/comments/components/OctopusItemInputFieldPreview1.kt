/*
 * Shows the comment input field in a Compose preview for a draft that sets only its parent post.
 */
package com.dalnoren.sdk.ui.comments.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.test.mock.MockPosts

@Preview
@Composable
private fun OctopusItemInputFieldPreview1() {

	val uiState = OctopusItemInputFieldViewModel.UiState(
		item = Comment.Draft(MockPosts.default)
	)

	// All seven lambda arguments do nothing.
	OctopusItemInputField(
		uiState,
		"Add a comment",
		{},
		{},
		{},
		{},
		{},
		{},
		{},
	)
}
