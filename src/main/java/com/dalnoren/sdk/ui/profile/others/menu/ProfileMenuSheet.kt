/*
 * Shows a profile action menu whose entries come from view-model state, and opens a report sheet
 * or a block confirmation dialog when the user taps an entry. The profile goes to the view model
 * whenever it changes, and the view model's state decides which entries appear and when the dialog
 * shows. A report event from the view model sets a local report target, which hides the menu and
 * opens the report sheet until that sheet is dismissed.
 */
package com.dalnoren.sdk.ui.profile.others.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.MenuItem
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMenuSheet
import com.dalnoren.sdk.ui.report.common.ReportSheet
import com.dalnoren.sdk.ui.report.common.ReportTarget
import org.koin.compose.viewmodel.koinViewModel

/**
 * A bottom sheet menu for profile-related actions (report, block).
 *
 * @param profile The profile to act upon.
 * @param onDismiss Called when the menu sheet is dismissed or after a report sheet is closed.
 * @param onBlocked Handed to the view model's block action.
 * @param modifier Standard [Modifier].
 */
@Composable
fun ProfileMenuSheet(
  profile: Profile?,
  onDismiss: () -> Unit,
  onBlocked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  OctopusContent {
    val viewModel: ProfileMenuSheetViewModel = koinViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    var reportTarget by remember { mutableStateOf<ReportTarget?>(null) }

    // Keyed on profile, so passing a different profile relaunches the load, and a null profile is
    // passed on as well.
    LaunchedEffect(profile) {
      viewModel.loadProfile(profile)
    }

    // Keyed on the view model, so events are collected once per view-model instance for as long as
    // this stays composed.
    LaunchedEffect(viewModel) {
      viewModel.events.collect {
        when (it) {
          is ProfileMenuSheetViewModel.Event.OnReportProfile -> {
            // Setting the target opens the report sheet below and also hides the menu sheet
            // through the check further down.
            reportTarget = ReportTarget.Profile(it.id)
          }
        }
      }
    }

    // Entries are added only once state holds a profile, so if canReport and canBlock are both
    // false the list stays empty.
    val items = buildList {
      val loaded = state.profile
      if (loaded != null) {
        if (state.canReport) {
          add(
            MenuItem(
              title = stringResource(R.string.moderation_profile_button),
              onTap = { viewModel.reportUser() },
              icon = OctopusTheme.icons.profile.report(),
              true,
            ),
          )
        }
        if (state.canBlock) {
          add(
            MenuItem(
              title = stringResource(R.string.block_profile_button),
              onTap = { viewModel.showConfirmBlock() },
              icon = OctopusTheme.icons.profile.blockUser(),
              true,
            ),
          )
        }
      }
    }

    // An empty list shows no menu, for example before state holds a profile.
    if (reportTarget == null && items.isNotEmpty()) {
      OctopusMenuSheet(
        onDismiss = onDismiss,
        items = items,
        modifier = modifier,
      )
    }

    reportTarget?.let { target ->
      ReportSheet(
        target = target,
        onDismissRequest = {
          reportTarget = null
          onDismiss()
        },
      )
    }

    // Cancelling calls showConfirmBlock(false), and confirming passes onBlocked to blockProfile,
    // while the loading and error display follow state.
    if (state.showConfirmBlock) {
      OctopusConfirmAlertDialog(
        title = stringResource(R.string.block_profile_alert_title),
        text = stringResource(R.string.block_profile_alert_message),
        confirmText = stringResource(R.string.common_continue),
        cancelText = stringResource(R.string.common_cancel),
        loading = state.isBlocking,
        error = state.blockError?.asString(),
        onConfirm = { viewModel.blockProfile(onBlocked) },
        onDismiss = { viewModel.showConfirmBlock(false) },
      )
    }
  }
}

@PreviewLightDark
@Composable
private fun ProfileMenuSheetPreview() {
  // Renders only the theme wrapper with no content inside it.
  OctopusTheme { }
}
