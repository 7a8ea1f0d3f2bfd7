package com.dalnoren.sdk.ui.posts.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.MenuItem
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusItemMenuSheet
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel

/**
 * Bottom sheet presenting contextual actions (`View group`, `Delete`, `Report`, `Block`) for a [post].
 *
 * The sheet renders:
 *  - A menu list with the actions accessible to the current viewer.
 *  - A report sheet when the user selects `Report`.
 *  - Confirmation alert dialogs (with optional inline error and loading state) before executing deletion or blocking.
 *
 * The ViewModel is keyed by [post.id].
 *
 * @param post The post for which actions are displayed.
 * @param onDismiss Invoked when the menu sheet or report sheet is dismissed (the report dismissal is forwarded here).
 * @param modifier Layout modifier applied to the sheet container.
 * @param onViewGroup When set, adds a `View group` entry that dismisses the sheet and then invokes this callback.
 */
@Composable
public fun PostMenuSheet(
    post: Post,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onViewGroup: (() -> Unit)? = null
) {
    OctopusContent {
        // The key includes the post id, so each post gets its own ViewModel instance. The post is
        // passed only when that instance is created, so a key shared between posts would keep
        // serving the first post.
        val viewModelKey = "postMenuSheet-${post.id}"
        // Wrapped in a lambda so the parameters are built only when a new ViewModel is created.
        val parameters = { parametersOf(post) }
        val vm = koinViewModel<PostMenuSheetViewModel>(key = viewModelKey, parameters = parameters)

        // Without onViewGroup the list is empty and the sheet shows only its built-in actions.
        val extraMenuItems = if (onViewGroup != null) {
            val icon = OctopusTheme.icons.groups.viewGroup()
            val viewGroupTitle = stringResource(R.string.post_menu_view_group_button)
            // The remembered handler changes only when a callback changes. It closes the sheet
            // before calling onViewGroup.
            listOf(
                MenuItem(
                    title = viewGroupTitle,
                    onTap = remember(onDismiss, onViewGroup) { { onDismiss(); onViewGroup() } },
                    icon = icon
                )
            )
        } else emptyList()

        OctopusItemMenuSheet(
            viewModel = vm,
            onDismiss = onDismiss,
            deleteText = stringResource(R.string.post_delete_button),
            reportText = stringResource(R.string.moderation_content_button),
            confirmDeleteText = stringResource(R.string.post_delete_confirmation_title),
            list = extraMenuItems,
            modifier = modifier
        )
    }
}

@Composable
@Preview
private fun PostMenuSheetPreview() {
    OctopusTheme {
        PostMenuSheetPreviewContent()
    }
}

/**
 * The author's own post: the stateless sheet with the view-group entry and delete.
 */
@Composable
private fun PostMenuSheetPreviewContent() {
    OctopusItemMenuSheet(
        state = OctopusItemMenuSheetViewModel.UiState<Post>(canDelete = true),
        deleteText = stringResource(R.string.post_delete_button),
        reportText = stringResource(R.string.moderation_content_button),
        confirmDeleteText = stringResource(R.string.post_delete_confirmation_title),
        onShowConfirmDelete = {},
        onDismissConfirmDelete = {},
        onDelete = {},
        onReportContent = {},
        onShowConfirmBlock = {},
        onDismissConfirmBlock = {},
        onBlockAuthor = {},
        onDismiss = {},
        list = listOf(
            MenuItem(
                title = stringResource(R.string.post_menu_view_group_button),
                onTap = {},
                icon = OctopusTheme.icons.groups.viewGroup(),
            )
        ),
    )
}
