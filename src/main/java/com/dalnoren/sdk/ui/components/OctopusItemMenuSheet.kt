/*
 * Shows an action menu sheet for an OctopusItem, connecting a view model to a stateless sheet. The
 * stateful overload collects the view model's UI state and its event stream. An OpenReport event
 * swaps the menu for a ReportSheet, and a Dismiss event closes the sheet only when no report
 * target is pending. The stateless overload builds the menu from the caller's items plus delete,
 * report and block entries allowed by the state flags. It also shows the delete and block
 * confirmation dialogs that state asks for, and a preview renders it with sample data.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel.Event
import com.dalnoren.sdk.ui.report.common.ReportSheet
import com.dalnoren.sdk.ui.report.common.ReportTarget

/**
 * Stateful entry point that turns view model state and events into calls on the stateless overload
 * or on ReportSheet.
 */
@Composable
fun <T : OctopusItem> OctopusItemMenuSheet(
  viewModel: OctopusItemMenuSheetViewModel<T>,
  deleteText: String,
  reportText: String,
  confirmDeleteText: String,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  list: List<MenuItem> = emptyList(),
) {
  val state by viewModel.state.collectAsStateWithLifecycle()
  // While a report target is set, the menu and its dialogs are not composed and only ReportSheet
  // is shown.
  var target by remember { mutableStateOf<ReportTarget?>(null) }

  // Keyed on the view model, so the event collector restarts only when a different view model
  // instance is passed in.
  LaunchedEffect(viewModel) {
    viewModel.events.collect { ev ->
      when (ev) {
        Event.Dismiss -> {
          // Ferme la sheet seulement si on n’est pas en train d’ouvrir le report
          if (target == null) onDismiss()
        }
        is Event.OpenReport -> target = ev.target
      }
    }
  }
  if (target == null) {
    // Each callback is remembered per view model, so recomposition hands the stateless sheet the
    // same lambda instances.
    val onShowConfirmDelete = remember(viewModel) { { viewModel.showConfirmDelete(true) } }
    val onDismissConfirmDelete = remember(viewModel) { { viewModel.showConfirmDelete(false) } }
    val onShowConfirmBlock = remember(viewModel) { { viewModel.showConfirmBlock(true) } }
    val onDismissConfirmBlock = remember(viewModel) { { viewModel.showConfirmBlock(false) } }
    val onDelete = remember(viewModel) { viewModel::delete }
    val onReportContent = remember(viewModel) { viewModel::reportContent }
    val onBlockAuthor = remember(viewModel) { viewModel::blockAuthor }

    OctopusItemMenuSheet(
      state = state,
      onShowConfirmDelete = onShowConfirmDelete,
      onReportContent = onReportContent,
      onShowConfirmBlock = onShowConfirmBlock,
      onDismiss = onDismiss,
      deleteText = deleteText,
      reportText = reportText,
      confirmDeleteText = confirmDeleteText,
      modifier = modifier,
      onDelete = onDelete,
      onDismissConfirmDelete = onDismissConfirmDelete,
      list = list,
      onBlockAuthor = onBlockAuthor,
      onDismissConfirmBlock = onDismissConfirmBlock,
    )
  }

  target?.let {
    // Clearing the target before calling onDismiss makes the menu branch eligible to compose again
    // if the host keeps this composable on screen.
    val onReportDismiss = remember(onDismiss) {
      {
        target = null
        onDismiss()
      }
    }
    ReportSheet(target = it, onDismissRequest = onReportDismiss)
  }
}

/**
 * Stateless rendering; every action is forwarded to the caller's callbacks.
 */
@Composable
fun <T : OctopusItem> OctopusItemMenuSheet(
  state: OctopusItemMenuSheetViewModel.UiState<T>,
  deleteText: String,
  reportText: String,
  confirmDeleteText: String,
  onShowConfirmDelete: () -> Unit,
  onDismissConfirmDelete: () -> Unit,
  onDelete: () -> Unit,
  onReportContent: () -> Unit,
  onShowConfirmBlock: () -> Unit,
  onDismissConfirmBlock: () -> Unit,
  onBlockAuthor: () -> Unit,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  list: List<MenuItem> = emptyList(),
) {
  // The caller's items come first, followed by delete, report and block in that order. For
  // example, one caller item with canDelete and canReport true and canBlock false gives three
  // entries: the caller item, then delete, then report.
  val listToDisplay = ArrayList<MenuItem>()
  listToDisplay.addAll(list)
  if (state.canDelete) {
    listToDisplay.add(
      MenuItem(
        deleteText,
        onShowConfirmDelete,
        OctopusTheme.icons.content.delete(),
        true,
      )
    )
  }
  if (state.canReport) {
    listToDisplay.add(
      MenuItem(
        reportText,
        onReportContent,
        OctopusTheme.icons.content.report(),
        true,
      )
    )
  }
  if (state.canBlock) {
    listToDisplay.add(
      MenuItem(
        stringResource(R.string.block_profile_button),
        onShowConfirmBlock,
        OctopusTheme.icons.profile.blockUser(),
        true,
      )
    )
  }
  // With no entries at all the menu sheet is skipped, but the confirmation dialogs below can still
  // appear.
  if (listToDisplay.isNotEmpty()) {
    OctopusMenuSheet(onDismiss, listToDisplay, modifier)
  }

  // Confirming calls onDelete, while cancelling only clears the confirm flag. The dialog shows the
  // state's delete error and in-progress flag.
  if (state.showConfirmDelete) {
    OctopusConfirmAlertDialog(
      text = confirmDeleteText,
      confirmText = stringResource(R.string.common_delete),
      cancelText = stringResource(R.string.common_cancel),
      onConfirm = onDelete,
      onDismiss = onDismissConfirmDelete,
      error = state.deleteError?.asString(),
      loading = state.isDeleting
    )
  }

  // Same pattern as the delete dialog, with its own title and the block error and blocking flags.
  if (state.showConfirmBlock) {
    OctopusConfirmAlertDialog(
      text = stringResource(R.string.block_profile_alert_message),
      confirmText = stringResource(R.string.common_continue),
      cancelText = stringResource(R.string.common_cancel),
      onConfirm = onBlockAuthor,
      onDismiss = onDismissConfirmBlock,
      title = stringResource(R.string.block_profile_alert_title),
      error = state.blockError?.asString(),
      loading = state.isBlocking
    )
  }
}

/**
 * Preview with delete and report enabled and one extra caller item, so three menu entries show.
 */
@Preview(showBackground = true)
@Composable
private fun OctopusItemMenuSheetPreview() {
  OctopusTheme {
    OctopusItemMenuSheet(
      state = OctopusItemMenuSheetViewModel.UiState<Post>(
        canDelete = true,
        canReport = true,
      ),
      reportText = stringResource(R.string.moderation_content_button),
      confirmDeleteText = stringResource(R.string.post_delete_confirmation_title),
      deleteText = stringResource(R.string.common_delete),
      onShowConfirmDelete = {},
      onDismissConfirmDelete = {},
      onDelete = {},
      onReportContent = {},
      onDismiss = {},
      onShowConfirmBlock = {},
      onDismissConfirmBlock = {},
      onBlockAuthor = {},
      list = listOf(
        MenuItem(
          title = "Copy to clipboard",
          onTap = {},
          icon = OctopusTheme.icons.groups.viewGroup(),
        )
      )
    )
  }
}
