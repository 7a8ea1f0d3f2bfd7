/*
 * Previews the comment input field for a draft holding mock text and an image, with textError and
 * mediaError set from validator calls and every lambda argument a no-op.
 */
package com.dalnoren.sdk.ui.comments.components

import android.util.Size
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText

@Preview
@Composable
private fun OctopusItemInputFieldPreview2() {

	val uiState = OctopusItemInputFieldViewModel.UiState(
		item = Comment.Draft(
			parentPost = MockPosts.default,
			text = MockComments.withShortText.text.original.text,
			media = MockComments.default.medias?.images?.firstOrNull()
		),
		textError = ValidateText().invoke(
			"Error",
			lengthRange = IntRange(2, Int.MAX_VALUE)
		),
		mediaError = ValidateImage().invoke(
			imageSize = Size(45000, 4500)
		)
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
