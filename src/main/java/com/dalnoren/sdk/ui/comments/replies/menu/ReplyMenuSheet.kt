package com.dalnoren.sdk.ui.comments.replies.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusItemMenuSheet

/**
 * Bottom sheet menu for actions available on a reply.
 *
 * @param reply The reply whose menu is being displayed.
 * @param onDismiss Called to close the menu sheet.
 * @param modifier Modifier to customize the sheet appearance.
 */
@Composable
public fun ReplyMenuSheet(
    reply: Comment.Reply,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        // The key includes the reply id so each reply gets its own view model; without it, a view
        // model already created under the same owner would be reused and keep the first reply,
        // since the parameters are only applied on creation.
        val viewModel = koinViewModel<ReplyMenuSheetViewModel>(
            key = "replyMenuSheet-${reply.id}",
        ) { parametersOf(reply) }

        // These labels give the shared menu sheet its reply-specific wording for the delete and
        // report actions.
        val deleteContentActionLabel = stringResource(R.string.reply_delete_button)
        val reportContentActionLabel = stringResource(R.string.moderation_content_button)
        val deleteContentAlertTitle = stringResource(R.string.reply_delete_confirmation_title)

        OctopusItemMenuSheet(
            viewModel = viewModel,
            onDismiss = onDismiss,
            deleteText = deleteContentActionLabel,
            reportText = reportContentActionLabel,
            confirmDeleteText = deleteContentAlertTitle,
            modifier = modifier,
        )
    }
}

@Preview
@Composable
private fun ReplyMenuSheetPreview() {
    OctopusTheme {
    }
}
