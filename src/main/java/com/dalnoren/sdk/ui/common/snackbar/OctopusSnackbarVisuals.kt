/*
 * Turns a snackbar event into Material 3 snackbar visuals, resolving the message text from the
 * Context once when built and keeping the event so the caller can react to it.
 */
package com.dalnoren.sdk.ui.common.snackbar

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents

internal class OctopusSnackbarVisuals(
    context: Context,
    val event: OctopusSnackbarEvents.Event,
) : SnackbarVisuals {
    override val message: String = event.message.asString(context)
    /**
     * Only an Error event whose onRetry is set gets the retry label; any other event shows no
     * action button.
     */
    override val actionLabel: String? = when (event) {
        is OctopusSnackbarEvents.Event.Error -> event.onRetry?.let { context.getString(R.string.common_retry) }
        else -> null
    }
    override val withDismissAction: Boolean = true
    override val duration: SnackbarDuration = SnackbarDuration.Long
}
