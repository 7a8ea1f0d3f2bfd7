/*
 * Shows the options menu sheet for one comment by passing a view model bound to that comment and
 * comment-specific delete, report and confirmation texts to the shared item menu sheet.
 */
package com.dalnoren.sdk.ui.comments.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusItemMenuSheet
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CommentMenuSheet(
    comment: Comment,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    OctopusContent {
        // The view model is keyed by the comment id and gets the comment as a parameter, so each
        // comment gets its own instance rather than reusing one made for another comment.
        OctopusItemMenuSheet(
            viewModel = koinViewModel<CommentMenuSheetViewModel>(
                key = "commentMenuSheet-${comment.id}",
                parameters = { parametersOf(comment) }
            ),
            deleteText = stringResource(R.string.comment_delete_button),
            reportText = stringResource(R.string.moderation_content_button),
            confirmDeleteText = stringResource(R.string.comment_delete_confirmation_title),
            onDismiss = onDismiss,
            modifier = modifier
        )
    }
}

/**
 * Renders the sheet with a mock comment and a no-op dismiss callback inside the theme.
 */
@Preview
@Composable
private fun CommentMenuSheetPreview() {
    OctopusTheme {
        CommentMenuSheet(
            comment = MockComments.default,
            onDismiss = {}
        )
    }
}
