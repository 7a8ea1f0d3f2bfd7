package com.dalnoren.sdk.ui.common.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents

/**
 * Sample snackbars for the unknown-error and offline cases, each with a no-op retry action.
 */
internal object `ComposableSingletons$OctopusSnackbarKt` {
    /**
     * Unknown-error sample. The visible text is a literal, while the event carries the
     * error_unknown resource, so the two are set separately.
     */
    internal val lambda_1: @Composable () -> Unit = {
        OctopusSnackbar(
            text = "Something went wrong. Please try again.",
            event = OctopusSnackbarEvents.Event.Error(
                message = UiText.StringResource(R.string.error_unknown),
                onRetry = { },
            ),
            actionLabel = stringResource(R.string.common_retry),
        )
    }

    /**
     * Offline sample. It matches lambda_1 except for the text, the error_no_network resource and
     * isOffline = true.
     */
    internal val lambda_2: @Composable () -> Unit = {
        OctopusSnackbar(
            text = "No internet connection.",
            event = OctopusSnackbarEvents.Event.Error(
                message = UiText.StringResource(R.string.error_no_network),
                onRetry = { },
                isOffline = true,
            ),
            actionLabel = stringResource(R.string.common_retry),
        )
    }
}
