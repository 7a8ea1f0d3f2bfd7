/*
 * Shows a full-height modal bottom sheet where the user picks reasons for reporting a piece of
 * content or a profile and then sends the report. ReportSheet owns the sheet state and wraps the
 * caller's dismiss callback so the sheet animates away first. ReportSheetContent gets a Koin view
 * model for the target, renders its state, and forwards reason clicks and the send action back to
 * it. A Sent event from the view model opens a confirmation dialog whose dismissal closes the
 * sheet. A non-null error in state opens an error dialog.
 */
package com.dalnoren.sdk.ui.report.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.getUiText
import com.dalnoren.sdk.ui.components.OctopusAlertDialog
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusModalBottomSheet
import com.dalnoren.sdk.ui.lineHeight150Trimmed
import com.dalnoren.sdk.ui.report.content.ReportContentViewModel
import com.dalnoren.sdk.ui.report.user.ReportUserViewModel
import com.dalnoren.sdk.ui.semiBold
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ReportSheet(
    target: ReportTarget,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skipping the partially expanded stop makes the sheet open straight to full height, which
    // goes with the fillMaxHeight modifier below.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Swipe-down and outside taps go straight to the caller, since the sheet hides itself in those
    // cases.
    OctopusModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.fillMaxHeight(),
        sheetState = sheetState,
    ) {
        // Closing from inside the content goes through the wrapper below, not straight to the
        // caller.
        ReportSheetContent(
            target = target,
            onDismiss = {
                scope.launch {
                    sheetState.hide()
                    onDismissRequest()
                }
            },
        )
    }
}

/**
 * The key includes the target's ids, so reporting content A and then profile B gets two separate
 * view models instead of reusing stale state. For content, the id and kind are also passed as
 * constructor parameters.
 */
@Composable
private fun ReportSheetContent(
    target: ReportTarget,
    onDismiss: () -> Unit,
) {
    // One view model instance per reported target
    val viewModel: ReportViewModel =
        when (target) {
            is ReportTarget.Content ->
                koinViewModel<ReportContentViewModel>(
                    key = "reportContent_${target.contentId}_${target.contentKind}",
                    parameters = { parametersOf(target.contentId, target.contentKind) },
                )
            is ReportTarget.Profile ->
                koinViewModel<ReportUserViewModel>(
                    key = "reportProfile_${target.profileId}",
                    parameters = { parametersOf(target.profileId) },
                )
        }
    // Collection pauses while the lifecycle is below STARTED, so state updates are not rendered
    // while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The flag is saved across recreation. If the activity restarts after Sent was already
    // collected, the confirmation dialog is still shown.
    var showSentAlert by rememberSaveable { mutableStateOf(false) }

    // Keying on the view model restarts the collector only when a different instance is returned,
    // such as for a new target key.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                ReportViewModel.Event.Sent -> showSentAlert = true
            }
        }
    }

    // Only the explanation text depends on the target kind; the title and caption are shared.
    val explanation =
        when (target) {
            is ReportTarget.Content -> R.string.moderation_content_explanation
            is ReportTarget.Profile -> R.string.moderation_profile_explanation
        }

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.moderation_common_title),
            modifier = Modifier
                .fillMaxWidth()
                .background(OctopusTheme.colorScheme.background)
                .padding(horizontal = 16.dp, vertical = 13.dp),
            color = OctopusTheme.colorScheme.gray900,
            textAlign = TextAlign.Center,
            style = OctopusTheme.typography.body2.semiBold,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = stringResource(explanation),
                color = OctopusTheme.colorScheme.gray900,
                style = OctopusTheme.typography.body1.semiBold.lineHeight150Trimmed,
            )
            Text(
                text = stringResource(R.string.moderation_common_caption),
                color = OctopusTheme.colorScheme.gray500,
                style = OctopusTheme.typography.caption1,
            )
        }
        // The weight makes the reasons list fill the height left between the header and the button
        // and scroll inside it. This keeps the Continue button on screen however many reasons
        // there are.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
        ) {
            // Selection lives only in the view model. A row is selected when its reason is in
            // selectedReasons, and a click just asks the view model to toggle it.
            state.reasons.forEach { reason ->
                ReasonRow(
                    title = reason.getUiText().asString(),
                    isSelected = reason in state.selectedReasons,
                    onClick = { viewModel.toggleSelectedReason(reason) },
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )) {
            // The button is clickable only while state.canSend is true, and it shows a loading
            // state while isSending.
            OctopusButton(
                text = stringResource(R.string.common_continue),
                onClick = viewModel::send,
                modifier = Modifier.fillMaxWidth(),
                enabled = state.canSend,
                loading = state.isSending,
            )
        }
    }

    // Dismissing the confirmation clears the flag and then runs onDismiss, which hides the sheet
    // before notifying the caller.
    if (showSentAlert) {
        OctopusAlertDialog(
            title = {
                Text(text = stringResource(R.string.moderation_common_done_title))
            },
            text = {
                Text(text = stringResource(R.string.moderation_common_done_message))
            },
            onDismissRequest = {
                showSentAlert = false
                onDismiss()
            },
        )
    }

    // The error dialog stays as long as state.error is non-null; dismissing it calls dismissError
    // on the view model.
    state.error?.let { error ->
        OctopusAlertDialog(
            text = {
                Text(error.asString())
            },
            onDismissRequest = viewModel::dismissError,
        )
    }
}

@Composable
private fun ReasonRow(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val colorScheme = OctopusTheme.colorScheme
    val typography = OctopusTheme.typography

    // selectable with the RadioButton role makes the whole row the touch target and reports its
    // selected state to accessibility services.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .selectable(
                    selected = isSelected,
                    onClick = onClick,
                    role = Role.RadioButton,
                ).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the title beside it already describes the
        // row. Only the drawable and tint change with selection.
        Icon(
            painter =
                painterResource(
                    if (isSelected) {
                        R.drawable.ic_octopus_report_choice_on
                    } else {
                        R.drawable.ic_octopus_report_choice_off
                    },
                ),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (isSelected) colorScheme.primary else colorScheme.gray300,
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colorScheme.gray900,
            style = typography.body2.lineHeight150Trimmed,
        )
    }
}
