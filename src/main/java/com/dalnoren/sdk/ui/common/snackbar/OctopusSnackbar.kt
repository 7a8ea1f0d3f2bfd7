/*
 * Shows snackbars for events that a snackbar view model emits, as themed Material 3 snackbars. The
 * public host gets that view model through Koin and collects its event stream. It shows each event
 * on a remembered SnackbarHostState, which hands every SnackbarData to the private host for
 * rendering by OctopusSnackbar. OctopusSnackbar picks its colours, icon and click behaviour from
 * the event subtype. Tapping a gamification event calls back into the screen view model, and
 * pressing the action on an error event runs its retry callback.
 */
package com.dalnoren.sdk.ui.common.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents.Event
import com.dalnoren.sdk.ui.medium
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
public fun OctopusSnackbarHost(
    screenViewModel: OctopusScreenViewModel, modifier: Modifier = Modifier
) {
    val snackbarViewModel = koinViewModel<OctopusSnackbarViewModel>()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the events object, so collection restarts only if the view model hands out a
    // different stream.
    LaunchedEffect(snackbarViewModel.events) {
        snackbarViewModel.events.collect { event ->
            // Replace a snackbar that is already showing the same message
            if ((snackbarHostState.currentSnackbarData?.visuals as? OctopusSnackbarVisuals)?.event?.message == event.message) {
                // Only the snackbar now on screen is compared. A queued snackbar with the same
                // message is left alone, and a new one with a different message waits its turn in
                // the host state's queue.
                snackbarHostState.currentSnackbarData?.dismiss()
            }

            // showSnackbar suspends until the snackbar is dismissed, times out or has its action
            // performed. Running it in a child coroutine keeps collection going, so later events
            // reach the queue and the dismiss check above while one is still showing.
            launch {
                val result =
                    snackbarHostState.showSnackbar(OctopusSnackbarVisuals(context, event))
                // ActionPerformed only comes from the TextButton, which the private host wires to
                // data::performAction. Retry runs only for Error events with a non-null onRetry.
                if (result == SnackbarResult.ActionPerformed) {
                    (event as? Event.Error)?.onRetry?.invoke()
                }
            }
        }
    }

    // Clicks reach this lambda only for events whose clickable flag is true, and only Gamification
    // events do anything here.
    OctopusSnackbarHost(
        state = snackbarHostState, onClick = { event ->
            if (event is Event.Gamification) {
                screenViewModel.showGamificationSheet()
            }
        },

        modifier = modifier
    )
}

@Composable
private fun OctopusSnackbarHost(
    state: SnackbarHostState, onClick: (Event) -> Unit, modifier: Modifier = Modifier
) {
    // Visuals that are not OctopusSnackbarVisuals give a null event, which gets the fallback
    // colours below and no click handling.
    SnackbarHost(
        hostState = state, modifier = modifier
    ) { data ->
        OctopusSnackbar(
            message = data.visuals.message,
            event = (data.visuals as? OctopusSnackbarVisuals)?.event,
            actionLabel = data.visuals.actionLabel,
            withDismissAction = data.visuals.withDismissAction,
            onAction = data::performAction,
            onDismiss = data::dismiss,
            onClick = onClick
        )
    }
}

@Composable
internal fun OctopusSnackbar(
    message: String,
    event: Event?,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    withDismissAction: Boolean = true,
    onAction: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onClick: (Event) -> Unit = {}
) {
    // The else branch covers a null event and matches the Error colours, gray100 text on gray900.
    val contentColor = when (event) {
        is Event.Success -> OctopusTheme.colorScheme.success
        is Event.Error -> OctopusTheme.colorScheme.gray100
        is Event.Info -> OctopusTheme.colorScheme.gray900
        is Event.Gamification -> OctopusTheme.colorScheme.gray900
        else -> OctopusTheme.colorScheme.gray100
    }

    val containerColor = when (event) {
        is Event.Info -> OctopusTheme.colorScheme.onHover
        is Event.Success -> OctopusTheme.colorScheme.successLow
        is Event.Error -> OctopusTheme.colorScheme.gray900
        is Event.Gamification -> OctopusTheme.colorScheme.primaryLow
        else -> OctopusTheme.colorScheme.gray900
    }

    // Being clickable requires a non-null event with clickable true. That also smart-casts event
    // to non-null for onClick.
    val clickableModifier = if (event?.clickable == true) {
        Modifier.clickable {
            onClick(event)
        }
    } else {
        Modifier
    }

    // The action slot exists only when actionLabel is non-null. A null dismissAction hides the
    // close button.
    Snackbar(
        modifier = modifier.then(clickableModifier),
        action = actionLabel?.let {
            {
                TextButton(onAction) {
                    Text(
                        text = actionLabel,
                        color = contentColor,
                        style = OctopusTheme.typography.body2.medium
                    )
                }
            }
        },
        dismissAction = if (withDismissAction) {
            {
                IconButton(onDismiss) {
                    Icon(
                        Icons.Default.Close, stringResource(R.string.common_close), tint = contentColor
                    )
                }
            }
        } else {
            null
        },
        shape = RoundedCornerShape(4.dp),
        containerColor = containerColor,
        contentColor = contentColor,
        dismissActionContentColor = contentColor
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // The no-network icon appears only for Error events whose isNoNetwork is true.
            if ((event as? Event.Error)?.isNoNetwork == true) {
                Icon(
                    painter = painterResource(R.drawable.ic_octopus_snackbar_no_network),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
            }

            Text(text = message, style = OctopusTheme.typography.body2)
        }
    }
}

/**
 * Reads the event from any SnackbarData, giving null when its visuals are of another type.
 */
internal val SnackbarData.event: Event?
    get() = (visuals as? OctopusSnackbarVisuals)?.event

@Composable
private fun OctopusSnackbarErrorPreview() {
    OctopusTheme {
        // With a null event, this preview takes the else colours and is not clickable.
        OctopusSnackbar(message = "Error", event = null)
    }
}

@Composable
private fun OctopusSnackbarNoNetworkPreview() {
    OctopusTheme {
        // This preview also passes a null event, so it renders with the same fallback styling as
        // the one above.
        OctopusSnackbar(message = "Mode offline", event = null)
    }
}
