/*
 * Holds two overloads. One reads an OctopusScreenViewModel's alert state and draws nothing while
 * there is no alert. The other is the plain single-button dialog that the first one draws.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel

/** Shows the alert a view model raised with showAlertDialog, until the user closes it. */
@Composable
internal fun OctopusAlertDialog(viewModel: OctopusScreenViewModel) {
    val alert by viewModel.alert.collectAsStateWithLifecycle()
    // Returning early is what hides the dialog: with no alert or no text, AlertDialog is never
    // composed.
    val text = alert?.text?.asString() ?: return
    OctopusAlertDialog(
        text = { Text(text) },
        onDismissRequest = viewModel::dismissAlertDialog,
    )
}

/** An alert with a single button that closes it. */
@Composable
internal fun OctopusAlertDialog(
    text: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    title: (@Composable () -> Unit)? = null,
) {
    // Without this wrapper, the close label in the dialog's own window would follow the device
    // language instead of the SDK's.
    OctopusLocaleWrapper {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = onDismissRequest) {
                    Text(stringResource(R.string.common_close), color = OctopusTheme.colorScheme.primary)
                }
            },
            title = title,
            text = text,
            containerColor = OctopusTheme.colorScheme.background,
            titleContentColor = OctopusTheme.colorScheme.gray900,
            textContentColor = OctopusTheme.colorScheme.gray900,
        )
    }
}
